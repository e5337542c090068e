/*
 * Gives instance-style access to AppPromoDialog's static view factory, a function from an activity
 * and two flags to a ViewGroup. The getter and setter read and replace that one shared value, so a
 * change made through any PanelHolder is seen everywhere. The marker constructor delegates to the
 * plain one.
 */
package app.media;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PanelHolder {
    public PanelHolder() {
    }

    @NotNull
    public final Function3<Activity, Boolean, Boolean, ViewGroup> getPanelFactory() {
        return AppPromoDialog.getViewFactory();
    }

    public final void setPanelFactory(@NotNull Function3<? super Activity, ? super Boolean, ? super Boolean, ? extends ViewGroup> qVar) {
        // The setter rejects null, so the shared factory can't be cleared this way.
        Intrinsics.checkNotNullParameter(qVar, "<set-?>");
        AppPromoDialog.setViewFactory(qVar);
    }

    public PanelHolder(DefaultConstructorMarker marker) {
        this();
    }
}
