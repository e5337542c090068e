/*
 * Lazy log-message supplier for an item click, combining the clicked object's simple class name
 * with a boolean flag.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 记录 mOnViewBinderItemClick 信息：条目类名与标志。
 */
public final class ViewBinderClickMessage extends Lambda<String> implements Function0<String> {

    public final Object target;
    public final boolean flag;

    public ViewBinderClickMessage(Object target, boolean flag) {
        super(0);
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final String invoke() {
        // target must not be null. A PlaceInfo with flag true gives "mOnViewBinderItemClick
        // PlaceInfo true".
        return "mOnViewBinderItemClick " + target.getClass().getSimpleName() + " " + flag;
    }
}
