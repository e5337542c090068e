/*
 * Holds one process-wide counter. Because the field is static, every caller of getCount and
 * setCount shares the same value.
 */
package app.home.loader;

import kotlin.LazyKt;

public final class PageCounter {
    public static int count;
    public static final PageCounter instance;

    static {
        instance = new PageCounter();
        LazyKt.lazy(InflateLayout.instance);
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
    }
}
