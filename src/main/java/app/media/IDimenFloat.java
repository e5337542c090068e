package app.media;

import com.lanmetec.common.R;

import i.e0.c.a;

/**
 * Single shared instance that reads dimension i on every call, without caching it.
 */
public final class IDimenFloat extends i.e0.d.p<Float> implements a<Float> {
    public static final IDimenFloat INSTANCE = new IDimenFloat();

    public IDimenFloat() {
        super(0);
    }

    @Override // i.e0.c.a
    public final Float invoke() {
        return Float.valueOf(UiUtils.INSTANCE.getDimension2(R.dimen.i));
    }
}
