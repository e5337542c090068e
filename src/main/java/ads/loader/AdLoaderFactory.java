package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import m.a.c.n.a;

public final class AdLoaderFactory extends Lambda<DefaultAdLoader> implements Function2<m.a.c.q.i_2, a, DefaultAdLoader> {
    public static final AdLoaderFactory INSTANCE;

    @Override
    public final DefaultAdLoader invoke(m.a.c.q.i_2 $this$single, a parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$logTag");
        String logTag = (String) parameters.b(0, Reflection.getOrCreateKotlinClass(String.class));
        DefaultAdLoader adLoader = new DefaultAdLoader();
        return adLoader;
    }

    public AdLoaderFactory() {
        super(2);
    }

    static {
        AdLoaderFactory factory = new AdLoaderFactory();
        INSTANCE = factory;
    }
}
