/*
 * The default fragmentProvider for a holder: each invoke creates a new SupportFragment that has
 * not been added anywhere. Lookups made before attachToContainer therefore get a fragment with no
 * host.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

public final class SupportFragmentFactory extends Lambda<SupportFragment> implements Function0<SupportFragment> {
    public static final SupportFragmentFactory INSTANCE = new SupportFragmentFactory();

    @Override
    public final SupportFragment invoke() {
        return new SupportFragment();
    }

    public SupportFragmentFactory() {
        super(0);
    }
}
