/*
 * Koin definition callback that builds a new AdConfig; ModuleDefinition registers it as a
 * singleton bound to KeyValueStore, so Koin keeps the one instance it returns.
 */
package ads.loader;

import app.ad.AdConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdConfigFactory extends Lambda<AdConfig> implements Function2<Scope, ParametersHolder, AdConfig> {
    public static final AdConfigFactory INSTANCE = new AdConfigFactory();

    @Override
    public final AdConfig invoke(Scope single, ParametersHolder it) {
        return new AdConfig();
    }

    public AdConfigFactory() {
        super(2);
    }
}
