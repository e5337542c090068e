package app.parser.coroutines;

import app.download.DownloaderDelegate;

import i.e0.c.a;
import i.e0.d.p;
import i.w;

public final class ClearCacheTask extends p implements a {
    public static final ClearCacheTask instance = new ClearCacheTask();

    public ClearCacheTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    /**
     * Clears the cache of DownloaderDelegate's navigation. A shared instance is enough, because it
     * holds no state.
     */
    public final void run() {
        DownloaderDelegate.INSTANCE.getNavigation().clearCache();
    }
}
