/*
 * Koin definition callback that builds a new PassThroughTransformer. ModuleDefinition registers it
 * as a singleton bound to ValueTransformer, so Koin keeps the one instance it returns.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PassThroughTransformerFactory extends Lambda<PassThroughTransformer>
        implements Function2<Scope, ParametersHolder, PassThroughTransformer> {
    public static final PassThroughTransformerFactory INSTANCE = new PassThroughTransformerFactory();

    @Override
    public final PassThroughTransformer invoke(Scope single, ParametersHolder it) {
        return new PassThroughTransformer();
    }

    public PassThroughTransformerFactory() {
        super(2);
    }
}
