package app.download;

import com.lanmetec.downloader.room.FileEntity;

import j.a.y1;

public final class UrlUpdateAction extends i.e0.d.p implements i.e0.c.p {
    public final FileEntity entity;
    public final g.i.a.f_2 task;

    public UrlUpdateAction(FileEntity fileEntity, g.i.a.f_2 downloadTask) {
        super(2);
        this.entity = fileEntity;
        this.task = downloadTask;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        updateUrl(((Boolean) obj).booleanValue(), (String) obj2);
        return i.w.a;
    }

    public final void updateUrl(boolean flag, String urlNew) {
        i.e0.d.o.e(urlNew, "urlNew");
        // When flag is false, entity and task stay untouched. Only a true flag stores urlNew and
        // starts the reparse.
        if (flag) {
            this.entity.setUrl(urlNew);
            // ReparseFileTask receives the task through taskRef.a, not as a direct argument.
            i.e0.d.b0 taskRef = new i.e0.d.b0<>();
            taskRef.a = this.task;
            j.a.j_2.b(y1.a, null, null, new ReparseFileTask(this.entity, taskRef, null), 3, null);
        }
    }
}
