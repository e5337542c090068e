/*
 * Koin definition callback that returns a new AdsStub. ModuleDefinition registers it as a
 * singleton bound to TrackerListener, next to DefaultAdShower.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdsStubFactory extends Lambda<AdsStub> implements Function2<Scope, ParametersHolder, AdsStub> {
    public static final AdsStubFactory INSTANCE = new AdsStubFactory();

    @Override
    public final AdsStub invoke(Scope scope, ParametersHolder it) {
        return new AdsStub();
    }

    public AdsStubFactory() {
        super(2);
    }
}
