package app.download.task;

import i.e0.d.b0;
import i.e0.d.p;
import i.e0.d.x;
import i.w;
import java.io.File;

public final class FileDeleteAction extends p implements i.e0.c.a {
    public final File $file;
    public final x $flag;
    public final b0<String> $name;

    public FileDeleteAction(File file, x $flag, b0<String> $name) {
        super(0);
        this.$file = file;
        this.$flag = $flag;
        this.$name = $name;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Only logs: hands the file, flag and name to DeleteFromSdCardLog; nothing here deletes the
     * file.
     */
    public final void doInvoke() {
        FileDownloadTaskMgr.getLogger().log(new DeleteFromSdCardLog(this.$file, this.$flag, this.$name));
    }
}
