package app.download;

import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import i.e0.c.a;

public final class FileTaskAction extends i.e0.d.p implements a {
    public final FileEntity entity;
    public final a<i.w> callback;

    public FileTaskAction(FileEntity fileEntity, a<i.w> callback) {
        super(0);
        this.entity = fileEntity;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runAction();
        return i.w.a;
    }

    /**
     * Removes the entity's task first, then runs callback, so callback always runs after the
     * removal.
     */
    public final void runAction() {
        TaskManager.Instance.removeByEntity(this.entity);
        this.callback.invoke();
    }
}
