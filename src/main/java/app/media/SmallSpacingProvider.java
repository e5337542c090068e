package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the R.dimen.b dimension through UiUtils on every call, with no caching here.
 */
public final class SmallSpacingProvider extends Lambda<Float> implements Function0<Float> {
    public static final SmallSpacingProvider instance = new SmallSpacingProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.b);
    }

    public SmallSpacingProvider() {
        super(0);
    }
}
