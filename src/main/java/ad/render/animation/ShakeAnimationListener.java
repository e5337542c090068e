package ad.render.animation;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView$a;

/**
 * 摇一摇动画监听器，用于处理摇一摇动画的循环播放和动画事件
 */
public class ShakeAnimationListener implements Animation.AnimationListener {
    // 动画所属的摇一摇视图
    public final ShakeAnimationView$a owner;
    // 要执行的摇一摇动画对象
    public final RotateAnimation animation;

    /**
     * Both references are final. The same animation is reused on every cycle.
     */
    public ShakeAnimationListener(ShakeAnimationView$a view, RotateAnimation anim) {
        this.owner = view;
        this.animation = anim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始回调，此处不需要处理
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束后延迟250ms重新播放，实现循环效果
        owner.this$0.postDelayed(new ShakeStartRunnable(this), 250L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // 动画重复回调，此处不需要处理
    }
}
