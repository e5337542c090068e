package app.download.task;

import android.app.Application;
import app.config.AppContextHolder;
import app.media.LogUtil;
import i.e0.d.p;

public final class ApplicationProvider extends p<Application> implements i.e0.c.a<Application> {
    public static final ApplicationProvider INSTANCE = new ApplicationProvider();

    public ApplicationProvider() {
        super(0);
    }


    @Override
    public final Application invoke() {
        // The extra call runs only when logging is enabled; the application is returned either
        // way.
        if (LogUtil.instance.isLogEnabled()) {
            g.i.a.n.f_2.j();
        }
        return AppContextHolder.instance.getApplication();
    }
}
