package app.parser.coroutines;

import android.widget.LinearLayout;

import app.ad.AdConfigManager;

import i.e0.c.l_2;
import i.e0.d.p;
import i.w;

public final class ResultAdColorizer extends p implements l_2 {
    public final LinearLayout layout;

    public ResultAdColorizer(LinearLayout linearLayout) {
        super(1);
        this.layout = linearLayout;
    }

    /**
     * The int argument is ignored. Every call shows the result_ad native banner in layout with the
     * same fixed third argument.
     */
    public final void applyColor(int value) {
        AdConfigManager.instance.showNativeBanner("result_ad", this.layout, -16777216);
    }

    @Override
    public Object invoke(Object obj) {
        applyColor(((Number) obj).intValue());
        return w.a;
    }
}
