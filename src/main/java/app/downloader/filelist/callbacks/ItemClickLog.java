/*
 * Builds a log line naming the simple class name of a clicked item; invoke throws
 * NullPointerException if the item is null.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLog extends Lambda<String> implements Function0<String> {
    public final Object item;

    @Override
    public final String invoke() {
        return "mOnViewBinderItemClick " + item.getClass().getSimpleName();
    }

    public ItemClickLog(Object item) {
        super(0);
        this.item = item;
    }
}
