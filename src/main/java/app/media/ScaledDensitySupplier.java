/*
 * Reads scaledDensity from UiUtils' context display metrics on each invoke, so font-scale changes
 * show up; e.g. density 2.0 with font scale 1.15 gives 2.3.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScaledDensitySupplier extends Lambda<Float> implements Function0<Float> {
    public static final ScaledDensitySupplier INSTANCE = new ScaledDensitySupplier();

    public ScaledDensitySupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        return UiUtils.INSTANCE.getCONTEXT().getResources().getDisplayMetrics().scaledDensity;
    }
}
