/*
 * When invoked, sends the shared RefreshDirDoneLog to the manager's logger at verbose level; it
 * performs no refresh itself and only logs the refresh-done message.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshDirAction extends Lambda implements Function0 {
    public static final RefreshDirAction INSTANCE = new RefreshDirAction();

    public RefreshDirAction() {
        super(0);
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        FileDownloadTaskMgr.getLogger().logVerbose(RefreshDirDoneLog.INSTANCE);
    }
}
