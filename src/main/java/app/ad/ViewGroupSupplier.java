/*
 * Supplier that returns the ViewGroup it was built with. ShowNativeAction uses it to hand a
 * container to a CachedAdLoader.
 */
package app.ad;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0<out ViewGroup>
 */
public final class ViewGroupSupplier
extends Lambda<ViewGroup>
implements Function0<ViewGroup> {
    public final ViewGroup viewGroup;

    public ViewGroupSupplier(ViewGroup viewGroup) {
        super(0);
        this.viewGroup = viewGroup;
    }

    public final ViewGroup invoke() {
        return this.viewGroup;
    }
}
