// Stand-in for Pangle's animation step of the slide-up view (com.bytedance.sdk.component.adexpress.widget.
// SlideUpView$a, an inner class there): it names the view it belongs to (this$0).
package com.bytedance.sdk.component.adexpress.widget;

public class SlideUpView$a {
    public final SlideUpView this$0;

    public SlideUpView$a(SlideUpView view) {
        this$0 = view;
    }
}
