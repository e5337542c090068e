package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the size_tiny dimension from UiUtils each time it is invoked.
 */
public final class TinySizeProvider extends Lambda<Float> implements Function0<Float> {
    public static final TinySizeProvider INSTANCE = new TinySizeProvider();

    @Override
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.size_tiny);
    }

    public TinySizeProvider() {
        super(0);
    }
}
