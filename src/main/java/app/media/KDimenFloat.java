/*
 * Shared lambda that reads R.dimen.k through UiUtils.getDimension2 each time invoke runs and boxes
 * the result as a Float. Nothing is cached between calls.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KDimenFloat extends Lambda<Float> implements Function0<Float> {
    public static final KDimenFloat INSTANCE = new KDimenFloat();

    public KDimenFloat() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return Float.valueOf(UiUtils.INSTANCE.getDimension2(R.dimen.k));
    }
}
