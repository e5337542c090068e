/*
 * Koin definition callback that builds a new DefaultAdShower. ModuleDefinition registers it as a
 * singleton bound to TrackerListener.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultAdShowerFactory extends Lambda<DefaultAdShower> implements Function2<Scope, ParametersHolder, DefaultAdShower> {
    public static final DefaultAdShowerFactory INSTANCE = new DefaultAdShowerFactory();

    @Override
    public final DefaultAdShower invoke(Scope scope, ParametersHolder it) {
        return new DefaultAdShower();
    }

    public DefaultAdShowerFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments that Koin passes.
        super(2);
    }
}
