/*
 * Builds the log line for adding a button for a MediaItem. The item is rendered through
 * MediaItem.toString when invoke runs, so it shows the item's state at that moment.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddButtonLog extends Lambda<String> implements Function0<String> {
    public final MediaItem item;

    public AddButtonLog(MediaItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("addButton ", this.item);
    }
}
