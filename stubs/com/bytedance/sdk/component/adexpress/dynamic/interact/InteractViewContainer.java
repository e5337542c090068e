// Stand-in for Pangle's container of an interactive guide (com.bytedance.sdk.component.adexpress.dynamic.
// interact.InteractViewContainer), not served by Maven Central: d() is told a press started (the guide
// hides), e() that it ended without the gesture (the guide shows again).
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class InteractViewContainer extends FrameLayout {
    public InteractViewContainer(Context context) {
        super(context);
    }

    public void d() {
        setVisibility(View.INVISIBLE);
    }

    public void e() {
        setVisibility(View.VISIBLE);
    }
}
