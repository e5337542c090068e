// Stand-in for Pangle's animation step of the slide-right view (com.bytedance.sdk.component.adexpress.widget.
// SlideRightView$c, an inner class there): it names the view it belongs to (this$0).
package com.bytedance.sdk.component.adexpress.widget;

public class SlideRightView$c {
    public final SlideRightView this$0;

    public SlideRightView$c(SlideRightView view) {
        this$0 = view;
    }
}
