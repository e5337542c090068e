/*
 * Adapts the five-argument click callback used by ItemClickAdapter for bookmark rows to a plain
 * method. The boxed position and long-click flag are unboxed before onBookMarkClick runs.
 */
package app.ui.adapter;

import android.view.View;

import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;

import app.data.model.HistoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class BookMarkClickListener implements
        Function5<ItemClickAdapter<HistoryHolder, BookMarkViewBinder.ViewHolder>, HistoryHolder, View, Integer, Boolean, Unit> {
    /**
     * One stateless instance serves every bookmark list.
     */
    public static final BookMarkClickListener INSTANCE = new BookMarkClickListener();

    @Override
    public Unit invoke(ItemClickAdapter<HistoryHolder, BookMarkViewBinder.ViewHolder> adapter, HistoryHolder item,
            View view, Integer position, Boolean longClick) {
        // Unboxing throws a NullPointerException if position or longClick is null.
        onBookMarkClick(adapter, item, view, position.intValue(), longClick);
        // Function5 must return a value, so Unit stands in for void.
        return Unit.INSTANCE;
    }

    // clicks on book marks do nothing
    public final void onBookMarkClick(ItemClickAdapter<HistoryHolder, BookMarkViewBinder.ViewHolder> adapter,
            HistoryHolder item, View view, int position, boolean longClick) {
    }
}
