/*
 * Clears everything held by the downloader delegate's navigation object. The single shared
 * instance runs as a no-argument callback and returns Unit, so Kotlin callers can pass it as a
 * function.
 */
package app.parser.coroutines;

import app.download.DownloaderDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearCacheTask extends Lambda implements Function0 {
    public static final ClearCacheTask instance = new ClearCacheTask();

    public ClearCacheTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        DownloaderDelegate.INSTANCE.getMNavigation().clearAll();
    }
}
