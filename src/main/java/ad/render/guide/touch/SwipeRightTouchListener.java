package ad.render.guide.touch;

import android.view.MotionEvent;
import android.view.View;

import app.ad.AppContext;
import ad.sdk.core.engine.render.util.PixelUtils;
import ad.render.guide.GestureCallback;

/**
 * 右滑手势触摸监听器，用于处理右滑手势
 */
public class SwipeRightTouchListener implements View.OnTouchListener {
    // 滑动，用于控制滑动方向
    public float downX;
    /**
     * Holds the X of the last MOVE. The UP position itself is never read.
     */
    public float lastX;

    // 最小滑动距离阈值
    private static final float MIN_SWIPE_DISTANCE = 10;

    // 手势回调监听器
    public GestureCallback listener;

    // 是否发生滑动
    public boolean swiped;

    /**
     * 构造函数
     * @param listener 手势回调监听器
     */
    public SwipeRightTouchListener(GestureCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的X坐标
                downX = event.getX();
                swiped = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // 记录移动时的X坐标
                lastX = event.getX();

                // 检查是否发生移动
                if (Math.abs(lastX - downX) > MIN_SWIPE_DISTANCE) {
                    swiped = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 如果未发生滑动，不处理
                if (!swiped) {
                    return false;
                }

                // 计算滑动距离
                int swipeDistance = PixelUtils.pxToDp(AppContext.getApplication(), Math.abs(lastX - downX));

                // 检查是否为右滑
                if (lastX > downX && swipeDistance > 5) {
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
