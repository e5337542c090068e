/*
 * A Function0 that always returns the one SupportFragment it was built with; attachToContainer
 * installs it as the holder's fragmentProvider, so later context, activity and back calls reach
 * that fragment.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

public final class FragmentSupplier extends Lambda<SupportFragment> implements Function0<SupportFragment> {
    public final SupportFragment fragment;

    @Override
    public final SupportFragment invoke() {
        return fragment;
    }

    public FragmentSupplier(SupportFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
