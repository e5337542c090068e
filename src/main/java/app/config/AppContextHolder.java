package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ads.loader.AdModule;
import app.crypto.AesCipher;

import kotlin.Lazy;

/**
 * The app's context and config holder. Members are static, so Kotlin calls them on the class and
 * Java also reaches them through INSTANCE.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * AdModule resolves the application lazily, on first getValue.
     */
    public static final Lazy appLazy = AdModule.INSTANCE.provideApplication();
    /**
     * Set by DownloaderDelegate.onApplicationCreate; until then the application comes from appLazy.
     */
    private static Application application;
    private static SharedPreferences preferences;
    private static AppConfig config;
    private static JsConfig scriptConfig;
    private static ConfigLoader configProvider;

    public static Context getContext() {
        // Returns the application context, never an activity, so no activity theme applies.
        return getApplication().getApplicationContext();
    }

    public static Application getApplication() {
        if (application == null) {
            setApplication((Application) appLazy.getValue());
        }
        return application;
    }

    public static synchronized void setApplication(Application app) {
        application = app;
        // The preferences and configs below belong to the application given.
        preferences = null;
        config = null;
        scriptConfig = null;
        // The cipher's key seed is read through this context (CacheInitializer).
        AesCipher.Companion.setContext(app);
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * The one SharedPreferences file behind every preference delegate.
     */
    public static synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static synchronized AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    /**
     * The parse-script config.
     */
    public static synchronized JsConfig getScriptConfig() {
        if (scriptConfig == null) {
            scriptConfig = new JsConfig();
        }
        return scriptConfig;
    }

    /**
     * A string of the remote config, or defaultValue when the key is absent.
     */
    public static String getConfigString(String key, String defaultValue) {
        return getConfig().getConfigJson().optString(key, defaultValue);
    }

    public static ConfigLoader getConfigProvider() {
        return configProvider;
    }

    public static void setConfigProvider(ConfigLoader loader) {
        configProvider = loader;
    }

    private static final AppTimer timer = new AppTimer();

    public static AppTimer timer() {
        return timer;
    }

    public static app.media.AppState appState() {
        return app.media.AppState.INSTANCE;
    }
}
