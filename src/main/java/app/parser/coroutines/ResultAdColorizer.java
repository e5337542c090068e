/*
 * Ignores the integer it is invoked with and shows the result_ad native banner in the captured
 * layout, with black passed as the color. The argument is still cast to Number and unboxed, so a
 * non-Number throws.
 */
package app.parser.coroutines;

import android.graphics.Color;
import android.widget.LinearLayout;

import app.ad.AdConfigManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultAdColorizer extends Lambda implements Function1 {
    public final LinearLayout layout;

    public ResultAdColorizer(LinearLayout linearLayout) {
        super(1);
        this.layout = linearLayout;
    }

    public final void applyColor(int value) {
        AdConfigManager.INSTANCE.showNativeBanner("result_ad", this.layout, Color.BLACK);
    }

    @Override
    public Object invoke(Object obj) {
        applyColor(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
