/*
 * Koin definition callback that builds a new LifecycleTracker. ModuleDefinition registers it as a
 * singleton bound to AdManager, so Koin lookups of AdManager return this tracker.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LifecycleTrackerFactory extends Lambda<LifecycleTracker> implements Function2<Scope, ParametersHolder, LifecycleTracker> {
    public static final LifecycleTrackerFactory INSTANCE = new LifecycleTrackerFactory();

    @Override
    public final LifecycleTracker invoke(Scope single, ParametersHolder it) {
        return new LifecycleTracker();
    }

    public LifecycleTrackerFactory() {
        super(2);
    }
}
