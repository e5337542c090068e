/*
 * Reads the display density scale factor from the resources of UiUtils' context on every call.
 * Nothing is cached, so each result reflects the resources as they are at the time of the call.
 */
package app.media;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DensityProvider extends Lambda<Float> implements Function0<Float> {
    public static final DensityProvider instance = new DensityProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        DisplayMetrics metrics = UiUtils.INSTANCE.getCONTEXT().getResources().getDisplayMetrics();
        return metrics.density;
    }

    public DensityProvider() {
        super(0);
    }
}
