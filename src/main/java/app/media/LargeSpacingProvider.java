package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the R.dimen.a dimension through UiUtils on every call, with no caching here.
 */
public final class LargeSpacingProvider extends Lambda<Float> implements Function0<Float> {
    public static final LargeSpacingProvider instance = new LargeSpacingProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.a);
    }

    public LargeSpacingProvider() {
        super(0);
    }
}
