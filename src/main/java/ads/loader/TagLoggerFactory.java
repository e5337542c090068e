/*
 * Koin definition lambda that builds a new TagLogger each time it runs. It reads the first
 * definition parameter as a String into logTag, and the logger keeps the tag "tp_log". The static
 * block creates the shared INSTANCE passed to the container.
 */
package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TagLoggerFactory extends Lambda<TagLogger> implements Function2<Scope, ParametersHolder, TagLogger> {
    public static final TagLoggerFactory INSTANCE;

    @Override
    public final TagLogger invoke(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$logTag");
        String logTag = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        TagLogger logger = new TagLogger();
        return logger;
    }

    public TagLoggerFactory() {
        super(2);
    }

    static {
        TagLoggerFactory factory = new TagLoggerFactory();
        INSTANCE = factory;
    }
}
