// Stand-in for Pangle's "slide up" guide view (com.bytedance.sdk.component.adexpress.widget.SlideUpView),
// not served by Maven Central: a frame holding a finger image; a(view) hands out the animator set that
// moves it up and fades it.
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SlideUpView extends FrameLayout {
    private final AnimatorSet animatorSet = new AnimatorSet();

    public SlideUpView(Context context) {
        super(context);
        ImageView finger = new ImageView(context);
        addView(finger);
        animatorSet.playTogether(ObjectAnimator.ofFloat(finger, "translationY", 0f, -100f),
                ObjectAnimator.ofFloat(finger, "alpha", 1f, 0f));
        animatorSet.setDuration(1000L);
    }

    public static AnimatorSet a(SlideUpView view) {
        return view.animatorSet;
    }
}
