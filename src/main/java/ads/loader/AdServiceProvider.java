/*
 * Supplies an AdManager as a no-argument Kotlin function that looks it up in the Koin container on
 * every call; one shared instance is built when the class loads.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.java.KoinJavaComponent;

public final class AdServiceProvider extends Lambda<AdManager> implements Function0<AdManager> {
    public static final AdServiceProvider INSTANCE;

    @Override
    public final AdManager invoke() {
        return KoinJavaComponent.get(AdManager.class, null, null);
    }

    public AdServiceProvider() {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
    }

    static {
        AdServiceProvider provider = new AdServiceProvider();
        INSTANCE = provider;
    }
}
