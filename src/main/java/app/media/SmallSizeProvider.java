package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the size_small dimension from UiUtils each time it is invoked.
 */
public final class SmallSizeProvider extends Lambda<Float> implements Function0<Float> {
    public static final SmallSizeProvider INSTANCE = new SmallSizeProvider();

    @Override
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.size_small);
    }

    public SmallSizeProvider() {
        super(0);
    }
}
