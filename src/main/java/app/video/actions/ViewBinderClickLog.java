/*
 * Builds a log text on demand from a fixed prefix and the simple class name of the held target.
 * The class name is read when invoked, not at construction.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBinderClickLog extends Lambda<String> implements Function0<String> {
    public final Object target;

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("mOnViewBinderItemClick ", this.target.getClass().getSimpleName());
    }

    public ViewBinderClickLog(Object target) {
        super(0);
        this.target = target;
    }
}
