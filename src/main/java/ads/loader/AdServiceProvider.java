package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdServiceProvider extends Lambda<AdManager> implements Function0<AdManager> {
    public static final AdServiceProvider INSTANCE;

    @Override
    public final AdManager invoke() {
        return (AdManager) m.a.f.a.b(AdManager.class, null, null, 4, null);
    }

    public AdServiceProvider() {
        super(0);
    }

    static {
        AdServiceProvider provider = new AdServiceProvider();
        INSTANCE = provider;
    }
}
