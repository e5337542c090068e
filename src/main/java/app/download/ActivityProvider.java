/*
 * Wraps a FragmentActivity in a zero-argument Kotlin function; each invoke returns the same
 * instance given to the constructor, with no lookup or copy.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    public final FragmentActivity activity;

    public ActivityProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final FragmentActivity invoke() {
        return this.activity;
    }
}
