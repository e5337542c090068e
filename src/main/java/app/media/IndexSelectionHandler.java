package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Unboxes the selected index and does nothing with it. It always returns Unit.INSTANCE.
 */
public final class IndexSelectionHandler extends Lambda implements Function1 {
    public static final IndexSelectionHandler instance = new IndexSelectionHandler();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object index) {
        onIndexSelected(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void onIndexSelected(int index) {
    }

    public IndexSelectionHandler() {
        super(1);
    }
}
