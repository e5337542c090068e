package ads.loader;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;

public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * AdModule resolves the application lazily, on first getValue.
     */
    public static final Lazy appLazy = AdModule.INSTANCE.provideApplication();

    public final Context getContext() {
        // Returns the application context, never an activity, so no activity theme applies.
        return getApplication().getApplicationContext();
    }

    public final Application getApplication() {
        return (Application) appLazy.getValue();
    }

    public final String getString(int id) {
        return getContext().getString(id);
    }
}
