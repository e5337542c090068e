package ad.render.animation;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.SlideRightView$c;

/**
 * 右滑动画开始运行器，用于启动右滑动画
 */
public class SlideRightStartRunnable implements Runnable {
    // 内部类引用
    public final SlideRightView$c innerClass;

    /**
     * Keeps the inner instance so its outer view is looked up only when run() executes.
     */
    public SlideRightStartRunnable(SlideRightView$c innerClass) {
        this.innerClass = innerClass;
    }

    @Override
    public void run() {
        // 获取右滑动画并启动
        SlideRightView.g(innerClass.this$0)
                .start();
    }
}
