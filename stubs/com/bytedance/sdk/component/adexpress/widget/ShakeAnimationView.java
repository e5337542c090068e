// Stand-in for Pangle's "shake" guide view (com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView),
// not served by Maven Central: a frame holding the hand image that the shake animation turns; a(view)
// hands out that image.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ShakeAnimationView extends FrameLayout {
    private final ImageView hand;

    public ShakeAnimationView(Context context) {
        super(context);
        hand = new ImageView(context);
        addView(hand);
    }

    public static View a(ShakeAnimationView view) {
        return view.hand;
    }
}
