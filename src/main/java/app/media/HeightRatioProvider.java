/*
 * Singleton Function0 that, on each invoke, divides the R.dimen.o dimension by UiUtils' small text
 * size and boxes the result as a Float; nothing is cached, so each call reads the current values.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeightRatioProvider extends Lambda<Float> implements Function0<Float> {
    public static final HeightRatioProvider instance = new HeightRatioProvider();

    @Override
    public final Float invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        return Float.valueOf(uiUtils.getDimension2(R.dimen.o) / uiUtils.getTextSizeSmall());
    }

    public HeightRatioProvider() {
        super(0);
    }
}
