package ad.render.animation;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;
import com.bytedance.sdk.component.adexpress.widget.SlideUpView$a;

/**
 * 上滑动画开始运行器，用于启动上滑动画
 */
public class SlideUpStartRunnable implements Runnable {
    // 内部类引用
    public final SlideUpView$a innerClass;

    /**
     * Keeps the inner instance so its outer view is looked up when run() executes.
     */
    public SlideUpStartRunnable(SlideUpView$a innerClass) {
        this.innerClass = innerClass;
    }

    @Override
    public void run() {
        // 获取上滑动画并启动
        SlideUpView.a(innerClass.this$0).start();
    }
}
