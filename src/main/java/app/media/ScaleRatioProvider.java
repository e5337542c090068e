/*
 * Singleton Function0 that, on each invoke, divides the R.dimen.n dimension by UiUtils' small text
 * size and boxes the result as a Float; nothing is cached, so each call reads the current values.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScaleRatioProvider extends Lambda<Float> implements Function0<Float> {
    public static final ScaleRatioProvider instance = new ScaleRatioProvider();

    @Override
    public final Float invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        return Float.valueOf(uiUtils.getDimension2(R.dimen.n) / uiUtils.getTextSizeSmall());
    }

    public ScaleRatioProvider() {
        super(0);
    }
}
