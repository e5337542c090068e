/*
 * Koin definition callback that builds a new NoOpAdListener. ModuleDefinition registers it as a
 * singleton bound to AdEventListener, so Koin keeps the one instance it returns.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoOpAdListenerFactory extends Lambda<NoOpAdListener> implements Function2<Scope, ParametersHolder, NoOpAdListener> {
    public static final NoOpAdListenerFactory INSTANCE = new NoOpAdListenerFactory();

    @Override
    public final NoOpAdListener invoke(Scope scope, ParametersHolder it) {
        return new NoOpAdListener();
    }

    public NoOpAdListenerFactory() {
        super(2);
    }
}
