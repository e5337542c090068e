package app.media;

import com.lanmetec.common.R$dimen;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Reads the R$dimen.a dimension through UiUtils on every call, with no caching here.
 */
public final class LargeSpacingProvider extends p implements a<Float> {
    public static final LargeSpacingProvider instance = new LargeSpacingProvider();

    @Override // i.e0.c.a
    public final Float invoke() {
        return UiUtils.instance.getDimension2(R$dimen.a);
    }

    public LargeSpacingProvider() {
        super(0);
    }
}
