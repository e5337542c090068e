/*
 * Static access to the ad manager and app logger. Each is held in a Lazy from AdModule, so it is
 * resolved on first use and then reused.
 */
package ads.loader;

import kotlin.Lazy;

public abstract class AdModules {
    public static final Lazy configLazy;
    public static final Lazy cacheLazy;

    static {
        AdModule adModule = AdModule.INSTANCE;
        configLazy = adModule.provideConfig();
        cacheLazy = adModule.provideLogger("mandi_ad");
    }

    public static final AdManager getManager() {
        return (AdManager) configLazy.getValue();
    }

    public static final AppLogger getCache() {
        return (AppLogger) cacheLazy.getValue();
    }
}
