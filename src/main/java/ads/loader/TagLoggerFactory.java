package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import m.a.c.n.a;

public final class TagLoggerFactory extends Lambda<TagLogger> implements Function2<m.a.c.q.i_2, a, TagLogger> {
    public static final TagLoggerFactory INSTANCE;

    @Override
    public final TagLogger invoke(m.a.c.q.i_2 $this$single, a parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$logTag");
        String logTag = (String) parameters.b(0, Reflection.getOrCreateKotlinClass(String.class));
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
