package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m.a.c.n.a;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda for NoOpAdListener; super(2) matches the Function2 arity.
 */
public final class NoOpAdListenerFactory extends Lambda<NoOpAdListener> implements Function2<Scope, a, NoOpAdListener> {
    public static final NoOpAdListenerFactory INSTANCE = new NoOpAdListenerFactory();

    @Override
    public final NoOpAdListener invoke(Scope scope, a it) {
        // Creates a new listener per call and ignores both arguments.
        return new NoOpAdListener();
    }

    public NoOpAdListenerFactory() {
        super(2);
    }
}
