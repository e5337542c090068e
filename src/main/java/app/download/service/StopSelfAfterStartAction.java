/*
 * Stop action that each onStartCommand installs, keeping that call's flags only for the log line.
 * Invoking it logs "service_life_stopSelf after onStartCommand" with those flags and then calls
 * stopSelf on the captured service.
 */
package app.download.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopSelfAfterStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForegroundDownloadService service;
    public final int flags;

    public StopSelfAfterStartAction(ForegroundDownloadService service, int flags) {
        super(0);
        this.service = service;
        this.flags = flags;
    }

    public final void execute() {
        this.service.getDownloadLog().logVerbose(new StopSelfAfterStartLog(this.flags));
        this.service.stopSelf();
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
