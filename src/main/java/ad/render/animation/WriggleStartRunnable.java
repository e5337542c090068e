package ad.render.animation;

import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;

/**
 * 扭一扭动画开始运行器，用于在动画结束后重新开启扭一扭动画
 */
public class WriggleStartRunnable implements Runnable {
    // 动画监听器引用
    public final WriggleAnimationListener owner;

    /**
     * Keeps the listener so its view and its animation are read at run time.
     */
    public WriggleStartRunnable(WriggleAnimationListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // 重新启动扭一扭动画
        WriggleGuideAnimationView.a(owner.owner.this$0).startAnimation(owner.animation);
    }
}
