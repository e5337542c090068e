/*
 * Shared one-argument function that only checks that its list is not null and returns Unit. Warmup
 * reads its instance, so HomeLoaderHelper's static setup causes this class to be initialized.
 */
package app.home.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EmptyListConsumer extends Lambda<Unit> implements Function1<ArrayList<Object>, Unit> {
    public static final EmptyListConsumer instance;

    public EmptyListConsumer() {
        super(1);
    }

    public final void consume(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
    }

    @Override
    public Unit invoke(ArrayList<Object> list) {
        consume(list);
        return Unit.INSTANCE;
    }

    static {
        instance = new EmptyListConsumer();
    }
}
