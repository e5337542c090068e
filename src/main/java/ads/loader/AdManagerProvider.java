/*
 * No-argument supplier that resolves the KeyValueStore from the global Koin container, with no
 * qualifier or parameters. AdModule.provideAdManager wraps it in a synchronized Lazy, so the
 * lookup waits for first use.
 */
package ads.loader;

import app.ad.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.java.KoinJavaComponent;

public final class AdManagerProvider extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
    public static final AdManagerProvider INSTANCE;

    @Override
    public final KeyValueStore invoke() {
        return KoinJavaComponent.get(KeyValueStore.class, null, null);
    }

    public AdManagerProvider() {
        super(0);
    }

    static {
        AdManagerProvider provider = new AdManagerProvider();
        INSTANCE = provider;
    }
}
