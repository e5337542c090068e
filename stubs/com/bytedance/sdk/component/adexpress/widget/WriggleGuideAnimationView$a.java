// Stand-in for Pangle's animation step of the wriggle view (com.bytedance.sdk.component.adexpress.widget.
// WriggleGuideAnimationView$a, an inner class there): it names the view it belongs to (this$0).
package com.bytedance.sdk.component.adexpress.widget;

public class WriggleGuideAnimationView$a {
    public final WriggleGuideAnimationView this$0;

    public WriggleGuideAnimationView$a(WriggleGuideAnimationView view) {
        this$0 = view;
    }
}
