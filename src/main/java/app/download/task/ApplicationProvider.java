/*
 * Returns the Application held by AppContextHolder, first switching on OkDownload console logging
 * whenever LogUtil reports logging enabled; INSTANCE is the one shared provider.
 */
package app.download.task;

import android.app.Application;
import app.config.AppContextHolder;
import app.media.LogUtil;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.liulishuo.okdownload.core.Util;

public final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {
    public static final ApplicationProvider INSTANCE = new ApplicationProvider();

    public ApplicationProvider() {
        super(0);
    }


    @Override
    public final Application invoke() {
        // Checked on every invoke, before the Application is returned.
        if (LogUtil.instance.isLogEnabled()) {
            Util.enableConsoleLog();
        }
        return AppContextHolder.getApplication();
    }
}
