package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Unboxes the selected index and does nothing with it. It always returns Unit.INSTANCE.
 */
public final class IndexSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IndexSelectionHandler instance = new IndexSelectionHandler();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer index) {
        onIndexSelected(index);
        return Unit.INSTANCE;
    }

    public final void onIndexSelected(int index) {
    }

    public IndexSelectionHandler() {
        super(1);
    }
}
