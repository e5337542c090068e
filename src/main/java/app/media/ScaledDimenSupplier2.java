/*
 * Returns the dimension R.dimen.p as resolved by UiUtils.getDimension2, fetched again on each
 * invoke and boxed as a Float. The supplier is stateless, so the single INSTANCE is shared.
 */
package app.media;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScaledDimenSupplier2 extends Lambda<Float> implements Function0<Float> {
    public static final ScaledDimenSupplier2 INSTANCE = new ScaledDimenSupplier2();

    public ScaledDimenSupplier2() {
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        return UiUtils.INSTANCE.getDimension2(R.dimen.p);
    }
}
