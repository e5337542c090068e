/*
 * Default layout render that leaves the given view unchanged; LayoutRenderHolder uses it until a
 * real render is set.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyLayoutRender implements Function1<View, Unit> {
    public static final EmptyLayoutRender INSTANCE = new EmptyLayoutRender();

    @Override
    public Unit invoke(View it) {
        return Unit.INSTANCE;
    }
}
