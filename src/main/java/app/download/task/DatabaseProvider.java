package app.download.task;

import android.content.Context;
import app.history.RecentDbHelper;
import i.e0.d.o;
import i.e0.d.p;

public final class DatabaseProvider extends p<RecentDbHelper> implements i.e0.c.a<RecentDbHelper> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(0);
    }


    @Override
    public final RecentDbHelper invoke() {
        RecentDbHelper.Companion companion = RecentDbHelper.companion;
        // Same lookup as DownloadDbProvider, but returns a RecentDbHelper built from the
        // application context.
        Context applicationContext = FileDownloadTaskMgr.applicationOf(FileDownloadTaskMgr.INSTANCE).getApplicationContext();
        o.d(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
