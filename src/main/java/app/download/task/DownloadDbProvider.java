/*
 * Produces the DownloadDbHelper by passing FileDownloadTaskMgr's application context to
 * DownloadDbHelper.Companion.getInstance, in the same way DatabaseProvider does for
 * RecentDbHelper; INSTANCE is the shared provider.
 */
package app.download.task;

import android.content.Context;
import app.history.DownloadDbHelper;
import app.history.HistoryDatabaseHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DownloadDbProvider extends Lambda<DownloadDbHelper> implements Function0<DownloadDbHelper> {
    public static final DownloadDbProvider INSTANCE = new DownloadDbProvider();

    public DownloadDbProvider() {
        super(0);
    }


    @Override
    public final DownloadDbHelper invoke() {
        HistoryDatabaseHolder companion = DownloadDbHelper.Companion;
        Context applicationContext = FileDownloadTaskMgr.INSTANCE.getApplication().getApplicationContext();
        // A null context throws here with the mApp.applicationContext label instead of reaching
        // getInstance.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
