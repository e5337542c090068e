/*
 * Supplier singleton that resolves R.dimen.size_medium through UiUtils.getDimension2 on each call,
 * so the dimension is read only when it is needed.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediumSizeProvider extends Lambda<Float> implements Function0<Float> {
    public static final MediumSizeProvider INSTANCE = new MediumSizeProvider();

    @Override
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.size_medium);
    }

    public MediumSizeProvider() {
        super(0);
    }
}
