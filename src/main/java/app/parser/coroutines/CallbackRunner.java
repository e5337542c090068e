package app.parser.coroutines;

import app.download.DownloaderDelegate;

import i.e0.c.a;
import i.e0.d.p;
import i.w;

public final class CallbackRunner extends p implements a {
    public final a<w> action;

    public CallbackRunner(a<w> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    /**
     * Hands action to the recommend dialog shown on DownloaderDelegate's current activity. This
     * class never calls action itself.
     */
    public final void run() {
        RecommendDialog.INSTANCE.showRecommendDialog(DownloaderDelegate.INSTANCE.getCurrentActivity(), this.action);
    }
}
