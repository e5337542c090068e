package ads.loader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m.a.c.n.a;

public final class EmptyAdFactory extends Lambda<NoOpDisplayListener> implements Function2<m.a.c.q.i_2, a, NoOpDisplayListener> {
    public static final EmptyAdFactory INSTANCE;

    @Override
    public final NoOpDisplayListener invoke(m.a.c.q.i_2 $this$factory, a parameters) {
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
