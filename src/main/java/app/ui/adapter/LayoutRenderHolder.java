/*
 * Holds the render callback for an item view, starting with the empty render.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutRenderHolder {
    public Function1<? super View, Unit> layoutRender = EmptyLayoutRender.INSTANCE;

    @SuppressWarnings("unchecked")
    public final Function1<View, Unit> getLayoutRender() {
        return (Function1<View, Unit>) layoutRender;
    }

    public final void setLayoutRender(int layoutResId, Function1<? super View, Unit> layoutRender) {
        // Wraps the callback so the layout is inflated into the view before the callback runs.
        this.layoutRender = new LayoutRenderer(layoutResId, layoutRender);
    }
}
