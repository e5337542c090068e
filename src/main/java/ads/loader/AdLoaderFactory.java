/*
 * Koin definition lambda of the (Scope, ParametersHolder) shape that builds a new DefaultAdLoader
 * each time the container runs it. It reads the first definition parameter as a String into logTag
 * before building the loader.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdLoaderFactory extends Lambda<DefaultAdLoader> implements Function2<Scope, ParametersHolder, DefaultAdLoader> {
    public static final AdLoaderFactory INSTANCE;

    @Override
    public final DefaultAdLoader invoke(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$logTag");
        // Expects the first definition parameter to be a String.
        String logTag = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        DefaultAdLoader adLoader = new DefaultAdLoader();
        return adLoader;
    }

    public AdLoaderFactory() {
        super(2);
    }

    static {
        // Eager singleton created at class initialisation and handed to the container.
        AdLoaderFactory factory = new AdLoaderFactory();
        INSTANCE = factory;
    }
}
