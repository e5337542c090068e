/*
 * Turns the generic five-argument click callback for bottom items into a typed method call. The
 * boxed position and flag are unboxed along the way.
 */
package app.ui.adapter;

import android.view.View;

import com.lanmetec.downloader.ui.binder.BottomViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class BottomClickListener implements
        Function5<ItemClickAdapter<BottomItem, BottomViewBinder.ViewHolder>, BottomItem, View, Integer, Boolean, Unit> {
    /**
     * Shared stateless instance for every bottom list.
     */
    public static final BottomClickListener INSTANCE = new BottomClickListener();

    @Override
    public Unit invoke(ItemClickAdapter<BottomItem, BottomViewBinder.ViewHolder> adapter, BottomItem item,
            View view, Integer position, Boolean longClick) {
        // A null position or longClick fails here on unboxing.
        onBottomClick(adapter, item, view, position.intValue(), longClick);
        // Unit is returned because Function5 needs a result.
        return Unit.INSTANCE;
    }

    // clicks on the bottom item do nothing
    public final void onBottomClick(ItemClickAdapter<BottomItem, BottomViewBinder.ViewHolder> adapter,
            BottomItem item, View view, int position, boolean longClick) {
    }
}
