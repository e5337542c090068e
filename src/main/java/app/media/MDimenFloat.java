/*
 * Shared lambda that reads R.dimen.m through UiUtils.getDimension2 each time invoke runs and boxes
 * the result as a Float. Nothing is cached between calls.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MDimenFloat extends Lambda<Float> implements Function0<Float> {
    public static final MDimenFloat INSTANCE = new MDimenFloat();

    public MDimenFloat() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return Float.valueOf(UiUtils.INSTANCE.getDimension2(R.dimen.m));
    }
}
