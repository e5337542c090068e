/*
 * Adapts the five-argument click callback used by ItemClickAdapter for log rows to a typed method.
 */
package app.ui.adapter;

import android.view.View;

import com.lanmetec.downloader.ui.binder.LogViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class LogClickListener implements
        Function5<ItemClickAdapter<BaseLogItem, LogViewBinder.ViewHolder>, BaseLogItem, View, Integer, Boolean, Unit> {
    /**
     * One stateless instance is shared by all log lists.
     */
    public static final LogClickListener INSTANCE = new LogClickListener();

    @Override
    public Unit invoke(ItemClickAdapter<BaseLogItem, LogViewBinder.ViewHolder> adapter, BaseLogItem item,
            View view, Integer position, Boolean longClick) {
        // A null position or longClick throws on unboxing.
        onLogClick(adapter, item, view, position.intValue(), longClick);
        // Unit satisfies the Function5 return type.
        return Unit.INSTANCE;
    }

    // clicks on log items do nothing
    public final void onLogClick(ItemClickAdapter<BaseLogItem, LogViewBinder.ViewHolder> adapter,
            BaseLogItem item, View view, int position, boolean longClick) {
    }
}
