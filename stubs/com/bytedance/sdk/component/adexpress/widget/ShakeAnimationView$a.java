// Stand-in for Pangle's animation step of the shake view (com.bytedance.sdk.component.adexpress.widget.
// ShakeAnimationView$a, an inner class there): it names the view it belongs to (this$0).
package com.bytedance.sdk.component.adexpress.widget;

public class ShakeAnimationView$a {
    public final ShakeAnimationView this$0;

    public ShakeAnimationView$a(ShakeAnimationView view) {
        this$0 = view;
    }
}
