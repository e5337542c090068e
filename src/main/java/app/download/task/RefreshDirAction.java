package app.download.task;

import i.e0.d.p;
import i.w;

public final class RefreshDirAction extends p implements i.e0.c.a {
    public static final RefreshDirAction INSTANCE = new RefreshDirAction();

    public RefreshDirAction() {
        super(0);
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Records RefreshDirDoneLog through the manager's logger; no directory work happens in this
     * method.
     */
    public final void doInvoke() {
        FileDownloadTaskMgr.getLogger().record(RefreshDirDoneLog.INSTANCE);
    }
}
