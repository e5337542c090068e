package ad.render.animation;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView$a;

/**
 * 扭一扭动画监听器，用于处理扭一扭动画的循环播放和动画事件
 */
public class WriggleAnimationListener implements Animation.AnimationListener {
    // 动画所属的扭一扭视图
    public final WriggleGuideAnimationView$a owner;
    // 要执行的扭一扭动画对象
    public final RotateAnimation animation;

    /**
     * Both references are final. One RotateAnimation is replayed on every cycle.
     */
    public WriggleAnimationListener(WriggleGuideAnimationView$a view, RotateAnimation anim) {
        this.owner = view;
        this.animation = anim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始回调，此处不需要处理
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束后延迟300ms重新播放，实现循环效果
        owner.this$0.postDelayed(new WriggleStartRunnable(this), 300L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // 动画重复回调，此处不需要处理
    }
}
