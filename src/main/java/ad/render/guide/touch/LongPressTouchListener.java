package ad.render.guide.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

import app.ad.AppContext;
import ad.sdk.core.engine.render.util.PixelUtils;
import ad.render.guide.GestureCallback;

/**
 * 长按手势触摸监听器，用于处理长按事件
 */
public class LongPressTouchListener implements View.OnTouchListener {
    // 长按持续时间阈值(毫秒)
    private static final long LONG_CLICK_DURATION = 1500;
    // 可交互视图容器
    public InteractViewContainer container;
    // 手势回调监听器
    public GestureCallback listener;
    // 按下时间，用于计算长按持续时间
    public long downTime;
    // 按下时的X坐标
    public float downX;
    // 按下时的Y坐标
    public float downY;
    // 是否发生移动
    public boolean moved;

    /**
     * 构造函数
     * @param container 可交互视图容器
     * @param listener 手势回调监听器
     */
    public LongPressTouchListener(InteractViewContainer container, GestureCallback listener) {
        // A null listener is allowed; the long press is then ignored. A null container throws on
        // the first ACTION_DOWN.
        this.container = container;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction() is compared without masking, so secondary-pointer events match no case and
        // are consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时间和坐标
                downTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                moved = false;

                container.d();
                break;

            case MotionEvent.ACTION_MOVE:
                // 检查是否发生移动
                float moveX = event.getX();
                float moveY = event.getY();

                // The 10 dp slop is converted each time. At density 3 a move of 30 px or more on
                // either axis counts as movement.
                if (Math.abs(moveX - downX) >= PixelUtils.dpToPx(AppContext.getApplication(), 10.0f) ||
                        Math.abs(moveY - downY) >= PixelUtils.dpToPx(AppContext.getApplication(), 10.0f)) {
                    // 标记为已移动，不触发长按
                    moved = true;

                    container.e();
                }
                break;

            case MotionEvent.ACTION_UP:
                // 如果已移动，不处理长按
                if (moved) {
                    return false;
                }

                // 计算按下持续时间
                long duration = System.currentTimeMillis() - downTime;

                // 检查是否达到长按阈值
                if (duration >= LONG_CLICK_DURATION) {
                    // 触发长按回调
                    if (listener != null) {
                        listener.onGesture();
                    }
                } else {
                    container.e();
                }
                break;
        }

        // Returning true for ACTION_DOWN is what makes the view deliver the later MOVE and UP
        // events here.
        return true;
    }
}
