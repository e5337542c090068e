/*
 * Implements a three-argument callback over an activity and two flags that ignores its inputs and
 * returns null. The shared INSTANCE can be passed wherever such a callback is expected.
 */
package app.media;

import android.app.Activity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

// Default activity callback that always yields no result.
public final class NoOpActivityFunction extends Lambda<Void> implements Function3<Activity, Boolean, Boolean, Void> {
    public static final NoOpActivityFunction INSTANCE = new NoOpActivityFunction();

    public NoOpActivityFunction() {
        super(3);
    }

    @Override
    public Void invoke(Activity activity, Boolean bool, Boolean bool2) {
        // Unboxing throws NullPointerException if either Boolean argument is null, before handle
        // runs.
        return handle(activity, bool.booleanValue(), bool2.booleanValue());
    }

    @Nullable
    public final Void handle(@Nullable Activity activity, boolean z, boolean z2) {
        return null;
    }
}
