/*
 * Koin definition lambda that returns a new NoOpDisplayListener on every invocation. It reads
 * nothing from the scope or parameters beyond their null checks. The static block creates the
 * shared INSTANCE that is handed to the container.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyAdFactory extends Lambda<NoOpDisplayListener> implements Function2<Scope, ParametersHolder, NoOpDisplayListener> {
    public static final EmptyAdFactory INSTANCE;

    @Override
    public final NoOpDisplayListener invoke(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        NoOpDisplayListener logger = new NoOpDisplayListener();
        return  logger;
    }

    public EmptyAdFactory() {
        super(2);
    }

    static {
        EmptyAdFactory factory = new EmptyAdFactory();
        INSTANCE = factory;
    }
}
