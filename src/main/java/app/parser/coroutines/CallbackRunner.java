package app.parser.coroutines;

import app.download.DownloaderDelegate;
import pix.host.app.shared.ui.nav.core.PageNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackRunner extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CallbackRunner(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    /**
     * Hands action to the recommend dialog shown on DownloaderDelegate's current activity. This
     * class never calls action itself.
     */
    public final void run() {
        // That activity (the main one) may be behind the browser, another activity: it comes to the front first.
        PageNavigator.INSTANCE.toFront();
        RecommendDialog.INSTANCE.showRecommendDialog(DownloaderDelegate.INSTANCE.getCurrentActivity(), this.action);
    }
}
