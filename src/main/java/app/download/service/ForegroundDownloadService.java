/*
 * Extends the base service with a foreground notification and a shared, swappable stop action. The
 * static stopAction starts as NoOpAction, becomes a StopSelfAction in onCreate and a
 * StopSelfAfterStartAction on each onStartCommand, and becomes EmptyAction after onDestroy. As a
 * result, updateDownloadProgress stops whichever instance set the action last. Because these
 * fields are static, every instance and ServiceCompanion share them.
 */
package app.download.service;

import android.content.Intent;
import android.os.Build;

import app.download.notify.DownloadNotifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ForegroundDownloadService extends BaseDownloadService {
    public static final ServiceCompanion companion = new ServiceCompanion();
    /**
     * This factory is invoked for every notice, so each notice gets whatever Intent it returns;
     * the default returns a new empty Intent each time.
     */
    public static Function0<? extends Intent> intentFactory = NewIntentProvider.INSTANCE;
    public static Function0<Unit> stopAction = NoOpAction.INSTANCE;
    public DownloadNotifier notificationHelper = new DownloadNotifier();

    public static final Function0<Unit> getStopAction() {
        return stopAction;
    }

    public static final void setIntentFactory(Function0<? extends Intent> factory) {
        intentFactory = factory;
    }

    public static final void setStopAction(Function0<Unit> action) {
        stopAction = action;
    }

    public final void showRunningNotice() {
        // The running notice is shown only on API 26 and later; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            getDownloadLog().logVerbose(new NotifyOnCreateLog(this));
            this.notificationHelper.showRunning(this, intentFactory.invoke(), "Running", -1);
        }
    }

    /**
     * A positive count such as 3 shows "3 downloading". Zero or a negative count shows the
     * completion notice and then runs the current stopAction.
     */
    public final void updateDownloadProgress(int downloadingCount) {
        if (downloadingCount > 0) {
            this.notificationHelper.showRunning(this, intentFactory.invoke(), downloadingCount + " downloading", -1);
            return;
        }
        this.notificationHelper.showComplete(this, intentFactory.invoke(), "download task all complete");
        stopAction.invoke();
    }

    @Override
    public void onCreate() {
        showRunningNotice();
        getDownloadLog().logVerbose(ServiceOnCreateLog.INSTANCE);
        super.onCreate();
        stopAction = new StopSelfAction(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAction = EmptyAction.INSTANCE;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int onStartCommand = super.onStartCommand(intent, flags, startId);
        showRunningNotice();
        getDownloadLog().logVerbose(new OnStartCommandLog(flags));
        stopAction = new StopSelfAfterStartAction(this, flags);
        return onStartCommand;
    }
}
