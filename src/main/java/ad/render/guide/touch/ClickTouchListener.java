package ad.render.guide.touch;

import android.view.MotionEvent;
import android.view.View;

import ad.render.guide.GestureCallback;

/**
 * 点击手势触摸监听器，用于处理点击事件
 */
public class ClickTouchListener implements View.OnTouchListener {
    // 最小滑动距离阈值，判断是点击还是滑动
    public static int TOUCH_SLOP = 10;

    // 手势回调监听器
    public GestureCallback listener;

    // 按下时的X坐标
    public float downX;

    // 按下时的Y坐标
    public float downY;

    // 是否发生移动
    public boolean moved;

    /**
     * 构造函数
     * @param listener 手势回调监听器
     */
    public ClickTouchListener(GestureCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的坐标
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // 检查是否发生移动
                float currentX = event.getX();
                float currentY = event.getY();

                // The move counts once either axis reaches the slop. Example: from (100, 100) to
                // (110, 100) marks it moved.
                if (Math.abs(currentX - downX) >= TOUCH_SLOP || Math.abs(currentY - downY) >= TOUCH_SLOP) {
                    moved = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 如果已移动，不处理点击
                if (moved) {
                    // Clearing the flag here and on CANCEL lets the next gesture start unmoved.
                    moved = false;
                    return false;
                }

                // 检查是否发生滑动
                float upX = event.getX();
                float upY = event.getY();

                // A slide with no MOVE event is still caught by comparing the UP position with the
                // DOWN position.
                if (Math.abs(upX - downX) >= TOUCH_SLOP || Math.abs(upY - downY) >= TOUCH_SLOP) {
                    moved = false;
                    break;
                }

                // 触发手势回调
                if (listener != null) {
                    listener.onGesture();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // 取消时重置移动状态
                moved = false;
                break;
        }

        return true;
    }
}
