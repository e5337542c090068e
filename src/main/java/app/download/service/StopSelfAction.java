/*
 * Stop action that onCreate installs as the shared stopAction. Invoking it logs the stop and then
 * calls stopSelf with no start id on the captured service.
 */
package app.download.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopSelfAction extends Lambda<Unit> implements Function0<Unit> {
    public final ForegroundDownloadService service;

    public StopSelfAction(ForegroundDownloadService service) {
        super(0);
        this.service = service;
    }

    public final void execute() {
        this.service.getDownloadLog().logVerbose(StopSelfLog.INSTANCE);
        this.service.stopSelf();
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
