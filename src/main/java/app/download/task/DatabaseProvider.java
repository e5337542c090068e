/*
 * Produces the RecentDbHelper by handing the application context of FileDownloadTaskMgr's
 * Application to RecentDbHelper.Companion.getInstance; INSTANCE is the shared provider, and each
 * invoke repeats the lookup.
 */
package app.download.task;

import android.content.Context;
import app.history.RecentDbHelper;
import app.history.SettingsDatabaseHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DatabaseProvider extends Lambda<RecentDbHelper> implements Function0<RecentDbHelper> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(0);
    }


    @Override
    public final RecentDbHelper invoke() {
        SettingsDatabaseHolder companion = RecentDbHelper.Companion;
        Context applicationContext = FileDownloadTaskMgr.INSTANCE.getApplication().getApplicationContext();
        // Throws if the context is null, so getInstance never receives null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
