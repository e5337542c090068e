package app.download.task;

import android.content.Context;
import app.history.DownloadDbHelper;
import i.e0.d.o;
import i.e0.d.p;

public final class DownloadDbProvider extends p<DownloadDbHelper> implements i.e0.c.a<DownloadDbHelper> {
    public static final DownloadDbProvider INSTANCE = new DownloadDbProvider();

    public DownloadDbProvider() {
        super(0);
    }


    @Override
    public final DownloadDbHelper invoke() {
        DownloadDbHelper.Companion companion = DownloadDbHelper.companion;
        // Looks up the manager's application on each invoke and builds the helper from its
        // application context, not an activity context.
        Context applicationContext = FileDownloadTaskMgr.applicationOf(FileDownloadTaskMgr.INSTANCE).getApplicationContext();
        o.d(applicationContext, "mApp.applicationContext");
        return companion.getInstance(applicationContext);
    }
}
