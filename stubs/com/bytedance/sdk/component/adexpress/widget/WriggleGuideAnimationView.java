// Stand-in for Pangle's "wriggle" (twist the phone) guide view (com.bytedance.sdk.component.adexpress.
// widget.WriggleGuideAnimationView), not served by Maven Central: a frame holding the hand image that
// the wriggle animation turns; a(view) hands out that image.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class WriggleGuideAnimationView extends FrameLayout {
    private final ImageView hand;

    public WriggleGuideAnimationView(Context context) {
        super(context);
        hand = new ImageView(context);
        addView(hand);
    }

    public static View a(WriggleGuideAnimationView view) {
        return view.hand;
    }
}
