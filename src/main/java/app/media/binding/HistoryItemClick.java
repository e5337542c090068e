/*
 * A stateless five-argument callback for history list clicks. invoke casts its untyped arguments
 * to the adapter, the HistoryEntry item, the clicked view, the position and a flag, and passes
 * them to onHistoryItemClick, which does nothing. It then returns Unit, and the shared INSTANCE
 * can go wherever a Function5 is expected.
 */
package app.media.binding;

import android.view.View;

import app.data.model.HistoryEntry;
import app.ui.adapter.ItemClickAdapter;

import com.lanmetec.project.vd.HistoryViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemClick extends Lambda implements Function5 {
    public static final HistoryItemClick INSTANCE = new HistoryItemClick();

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        // arg3 is unboxed through Number, so any boxed numeric type works; a null arg3 or arg4
        // throws NullPointerException on unboxing.
        onHistoryItemClick(
                (ItemClickAdapter) arg0,
                (HistoryEntry) arg1,
                (View) arg2,
                ((Number) arg3).intValue(),
                (Boolean) arg4);
        return Unit.INSTANCE;
    }

    public HistoryItemClick() {
        super(5);
    }

    // History items need no click handling
    public final void onHistoryItemClick(
            ItemClickAdapter<HistoryEntry, HistoryViewBinder.ViewHolder> adapter,
            HistoryEntry item,
            View view,
            int position,
            boolean isItem) {
    }
}
