package app.media;

import i.e0.c.l_2;
import i.e0.d.p;
import i.w;

/**
 * Unboxes the selected index and does nothing with it. It always returns w.a.
 */
public final class IndexSelectionHandler extends p implements l_2 {
    public static final IndexSelectionHandler instance = new IndexSelectionHandler();

    @Override // i.e0.c.l_2
    public Object invoke(Object index) {
        onIndexSelected(((Number) index).intValue());
        return w.a;
    }

    public final void onIndexSelected(int index) {
    }

    public IndexSelectionHandler() {
        super(1);
    }
}
