package app.media;

import com.lanmetec.common.R$dimen;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Reads the R$dimen.b dimension through UiUtils on every call, with no caching here.
 */
public final class SmallSpacingProvider extends p implements a<Float> {
    public static final SmallSpacingProvider instance = new SmallSpacingProvider();

    @Override // i.e0.c.a
    public final Float invoke() {
        return UiUtils.instance.getDimension2(R$dimen.b);
    }

    public SmallSpacingProvider() {
        super(0);
    }
}
