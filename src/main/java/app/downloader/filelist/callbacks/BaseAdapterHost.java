/*
 * Abstract base whose getAdapter always throws NullPointerException, because it executes throw
 * null.
 */
package app.downloader.filelist.callbacks;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseAdapterHost {
    public final MultiTypeAdapter getAdapter() {
        throw null;
    }
}
