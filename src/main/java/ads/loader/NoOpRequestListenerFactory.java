/*
 * Koin definition callback that builds a new NoOpRequestListener. ModuleDefinition registers it as
 * a singleton bound to AdRequestListener, so Koin keeps the one instance it returns.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoOpRequestListenerFactory extends Lambda<NoOpRequestListener>
        implements Function2<Scope, ParametersHolder, NoOpRequestListener> {
    public static final NoOpRequestListenerFactory INSTANCE = new NoOpRequestListenerFactory();

    @Override
    public final NoOpRequestListener invoke(Scope scope, ParametersHolder it) {
        return new NoOpRequestListener();
    }

    public NoOpRequestListenerFactory() {
        super(2);
    }
}
