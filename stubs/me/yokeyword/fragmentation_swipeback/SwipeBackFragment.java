// Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword.fragmentation_swipeback, not
// served): a page whose view, once attached with attachToSwipeBack, closes on a swipe from the
// left edge.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean mSwipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    /** Wraps {@code view} in a layout that follows a drag from the left edge and pops the page past a third of its width. */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext());
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private class SwipeBackLayout extends FrameLayout {
        private final int mEdge;
        private final int mSlop;
        private float mDownX;
        private boolean mTracking;

        SwipeBackLayout(Context context) {
            super(context);
            mEdge = (int) (20 * context.getResources().getDisplayMetrics().density);
            mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!mSwipeBackEnable) return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mTracking = mDownX <= mEdge;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return mTracking && ev.getX() - mDownX > mSlop;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mSwipeBackEnable || !mTracking || getChildCount() == 0) return super.onTouchEvent(ev);
            View child = getChildAt(0);
            float dx = Math.max(0f, ev.getX() - mDownX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // In this stub only this page's view slides during the drag and the page below
                    // stays hidden, unlike Fragmentation's swipe-back, which shows the previous
                    // page behind it.
                    child.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTracking = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        // Past the threshold the view snaps back and the page pops at once in this
                        // stub, while Fragmentation first slides the page off screen.
                        child.setTranslationX(0f);
                        pop();
                    } else {
                        child.animate().translationX(0f).start();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
