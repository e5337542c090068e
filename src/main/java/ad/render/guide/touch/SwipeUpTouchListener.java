package ad.render.guide.touch;

import android.view.MotionEvent;
import android.view.View;

import app.ad.AppContext;
import ad.sdk.core.engine.render.util.PixelUtils;
import ad.render.guide.GestureCallback;

/**
 * 上滑手势触摸监听器，用于处理上滑手势
 */
public class SwipeUpTouchListener implements View.OnTouchListener {
    // 滑动方向，用于控制滑动方向
    public float downY;
    public float lastY;

    // 最小滑动距离阈值
    private static final float MIN_SWIPE_DISTANCE = 10;

    // 手势回调监听器
    public GestureCallback listener;
    // 滑动距离阈值
    public int threshold;

    // 是否发生滑动
    public boolean swiped;

    /**
     * 构造函数
     * @param listener 手势回调监听器
     * @param threshold 滑动距离阈值
     */
    public SwipeUpTouchListener(GestureCallback listener, int threshold) {
        this.listener = listener;
        // The threshold is in dp, because it is compared after pxToDp.
        this.threshold = threshold;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的Y坐标
                downY = event.getY();
                lastY = downY;
                swiped = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // 记录移动时的Y坐标
                lastY = event.getY();

                // 检查是否发生移动
                if (Math.abs(lastY - downY) > MIN_SWIPE_DISTANCE) {
                    swiped = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 如果未发生滑动，不处理
                if (!swiped) {
                    return false;
                }

                // 计算滑动距离
                int swipeDistance = PixelUtils.pxToDp(AppContext.getApplication(), Math.abs(lastY - downY));

                // 检查是否为上滑（lastY < downY表示向上滑动）
                if (lastY - downY < 0 && swipeDistance > threshold) {
                    // 触发手势回调
                    if (listener != null) {
                        listener.onGesture();
                    }
                }
                break;
        }

        return true;
    }
}
