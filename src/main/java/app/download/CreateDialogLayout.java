/*
 * Builds a dialog's container view as a singleton three-argument Kotlin function. invoke unboxes
 * an Activity and two Booleans and hands them to createDialogLayout, which returns a centred
 * LinearLayout that may hold a native ad.
 */
package app.download;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ad.guard.AdSwitches;
import app.ad.AdConfigManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class CreateDialogLayout extends Lambda implements Function3 {
    public static final CreateDialogLayout INSTANCE = new CreateDialogLayout();

    public CreateDialogLayout() {
        super(3);
    }

    public final ViewGroup createDialogLayout(Activity activity, boolean firstFlag, boolean secondFlag) {
        LinearLayout linearLayout;
        // A view needs an activity as its context, so a null activity gives a null layout.
        if (activity == null) {
            linearLayout = null;
        } else {
            linearLayout = new LinearLayout(activity);
            // Gravity 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) plus CENTER_HORIZONTAL
            // (1).
            linearLayout.setGravity(17);
            // Neither Boolean flag is read; only the pop-ad switch decides whether the "dialog"
            // native ad is placed in the layout.
            if (AdSwitches.instance.isPopAdEnabled()) {
                // Mask 12 (4 + 8) makes the default-argument bridge use the defaults for the third
                // and fourth arguments instead of the 0 and null passed here.
                AdConfigManager.showNativeAdWithDefaults(AdConfigManager.INSTANCE, "dialog", linearLayout, 0, null, 12, null);
            }
        }
        return linearLayout;
    }


    @Override
    public Object invoke(Object activity, Object firstFlag, Object secondFlag) {
        return createDialogLayout((Activity) activity, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
    }
}
