/*
 * Renders an item by filling its container with a freshly inflated layout. The container is
 * cleared first. The inflated view is added to it and then passed to the stored action, so the
 * action works on the new content. Log lines mark each step.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutRenderer implements Function1<View, Unit> {
    public final int layoutResId;
    public final Function1<View, Unit> layoutRender;

    @Override
    public Unit invoke(View itemView) {
        LogUtil log = LogUtil.instance;
        log.log(InitRender1Log.INSTANCE);

        // itemView must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) itemView;
        int layout = this.layoutResId;
        Function1<View, Unit> action = this.layoutRender;

        log.log(InitRender2Log.INSTANCE);

        // Inflated without a parent; the view is added to the container below.
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(layout, null);
        // With no inflated view the container keeps its old children and the action is not called.
        if (inflatedView != null) {
            log.log(InitRender3Log.INSTANCE);

            // Clearing first makes each render replace the container's content rather than stack
            // on it.
            viewGroup.removeAllViews();
            viewGroup.addView(inflatedView);
            action.invoke(inflatedView);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public LayoutRenderer(int layoutResId, Function1<? super View, Unit> layoutRender) {
        this.layoutResId = layoutResId;
        this.layoutRender = (Function1<View, Unit>) layoutRender;
    }
}
