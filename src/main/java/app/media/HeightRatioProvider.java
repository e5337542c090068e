package app.media;

import com.lanmetec.common.R;

import i.e0.c.a;
import i.e0.d.p;

public final class HeightRatioProvider extends p<Float> implements a<Float> {
    public static final HeightRatioProvider instance = new HeightRatioProvider();

    @Override
    public final Float invoke() {
        UiUtils uiUtils = UiUtils.instance;
        return Float.valueOf(uiUtils.getDimension2(R.dimen.o) / uiUtils.getTextSizeSmall());
    }

    public HeightRatioProvider() {
        super(0);
    }
}
