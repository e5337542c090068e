package ads.loader;

import java.util.ArrayList;

public final class RecentItems<T> {
    public ArrayList<T> items = new ArrayList<>();

    public final T getLast() {
        return i.z.h0.A(this.items);
    }

    public final int size() {
        return this.items.size();
    }
}
