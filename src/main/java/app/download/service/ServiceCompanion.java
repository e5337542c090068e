/*
 * Stateless accessor that forwards to ForegroundDownloadService's static intentFactory and
 * stopAction. A caller holding the companion therefore reads and replaces the same values that
 * every service instance uses.
 */
package app.download.service;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceCompanion {
    public ServiceCompanion() {
    }

    public final Function0<Unit> getStopAction() {
        return ForegroundDownloadService.getStopAction();
    }

    public final void setIntentFactory(Function0<? extends Intent> intentFactory) {
        ForegroundDownloadService.setIntentFactory(intentFactory);
    }

    public final void setStopAction(Function0<Unit> stopAction) {
        ForegroundDownloadService.setStopAction(stopAction);
    }
}
