package ad.sdk.core.engine.render.util;

import android.content.Context;

/**
 * dp and px conversions for the guide touch listeners, by the display density.
 */
public final class PixelUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
