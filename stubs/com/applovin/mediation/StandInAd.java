// Part of the AppLovin MAX stand-in (com.applovin.mediation): the MaxAd value that the
// stand-in loaders hand to their listeners, and the placeholder view that stands for an ad's creative.
package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** A plain placeholder creative: the format's name on a coloured ground. */
    public static TextView placeholder(Context context, MaxAdFormat format) {
        TextView view = new TextView(context);
        view.setText("Ad (" + format.getLabel() + ")");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        return view;
    }
}
