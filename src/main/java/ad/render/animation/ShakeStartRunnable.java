package ad.render.animation;

import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;

/**
 * 摇一摇动画开启任务，用于在动画结束后重新开启摇一摇动画实现循环播放
 */
public class ShakeStartRunnable implements Runnable {
    // 动画监听器引用
    public final ShakeAnimationListener shakeListener;

    /**
     * Keeps the listener so the view and the animation are read when run() executes.
     */
    public ShakeStartRunnable(ShakeAnimationListener listener) {
        this.shakeListener = listener;
    }

    @Override
    public void run() {
        // 重新启动摇一摇动画
        ShakeAnimationView.a(shakeListener.owner.this$0)
                .startAnimation(shakeListener.animation);
    }
}
