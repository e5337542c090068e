/*
 * Thin wrapper over a public ArrayList. removeLast returns null instead of throwing when the list
 * is empty.
 */
package ads.loader;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class RecentItems<T> {
    public ArrayList<T> items = new ArrayList<>();

    public final T removeLast() {
        return CollectionsKt.removeLastOrNull(this.items);
    }

    public final int size() {
        return this.items.size();
    }
}
