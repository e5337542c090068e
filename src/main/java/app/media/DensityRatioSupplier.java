/*
 * Computes, on each invoke, the ratio of the dimension R.dimen.m, read through
 * UiUtils.getDimension2, to UiUtils' small text size, and boxes it as a Float.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DensityRatioSupplier extends Lambda<Float> implements Function0<Float> {
    public static final DensityRatioSupplier INSTANCE = new DensityRatioSupplier();

    public DensityRatioSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        // Float division, so 24 over 12 gives 2.0; a small text size of 0 gives Infinity or NaN
        // rather than an exception.
        return Float.valueOf(uiUtils.getDimension2(R.dimen.m) / uiUtils.getTextSizeSmall());
    }
}
