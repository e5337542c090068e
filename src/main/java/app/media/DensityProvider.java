package app.media;

import android.util.DisplayMetrics;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Reads the display density on every call. For example, a 320 dpi screen gives 320 / 160 = 2.0.
 */
public final class DensityProvider extends p implements a<Float> {
    public static final DensityProvider instance = new DensityProvider();

    @Override // i.e0.c.a
    public final Float invoke() {
        DisplayMetrics metrics = UiUtils.instance.getContext().getResources().getDisplayMetrics();
        return metrics.density;
    }

    public DensityProvider() {
        super(0);
    }
}
