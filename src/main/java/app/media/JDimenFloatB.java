package app.media;

import com.lanmetec.common.R;

import i.e0.c.a;

/**
 * Reads the same dimension j as JDimenFloatA, again on every call.
 */
public final class JDimenFloatB extends i.e0.d.p<Float> implements a<Float> {
    public static final JDimenFloatB INSTANCE = new JDimenFloatB();

    public JDimenFloatB() {
        super(0);
    }

    @Override // i.e0.c.a
    public final Float invoke() {
        return Float.valueOf(UiUtils.INSTANCE.getDimension2(R.dimen.j));
    }
}
