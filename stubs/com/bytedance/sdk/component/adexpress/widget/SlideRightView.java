// Stand-in for Pangle's "slide right" guide view (com.bytedance.sdk.component.adexpress.widget.SlideRightView),
// not served by Maven Central: a frame holding a finger image; g(view) hands out the animator set that
// moves it right and fades it.
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SlideRightView extends FrameLayout {
    private final AnimatorSet animatorSet = new AnimatorSet();

    public SlideRightView(Context context) {
        super(context);
        ImageView finger = new ImageView(context);
        addView(finger);
        animatorSet.playTogether(ObjectAnimator.ofFloat(finger, "translationX", 0f, 100f),
                ObjectAnimator.ofFloat(finger, "alpha", 1f, 0f));
        animatorSet.setDuration(1000L);
    }

    public static AnimatorSet g(SlideRightView view) {
        return view.animatorSet;
    }
}
