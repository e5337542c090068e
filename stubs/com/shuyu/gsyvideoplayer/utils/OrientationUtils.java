// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served): turns the
// activity to landscape or back to portrait, on a click or when the device is turned.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;
    /** 0 portrait, 1 landscape. */
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!mEnable || mIsPause || degrees == ORIENTATION_UNKNOWN) return;
                if ((degrees < 30 || degrees > 330) && mIsLand != 0) setLand(0);
                else if (degrees > 60 && degrees < 120 || degrees > 240 && degrees < 300) {
                    if (mIsLand == 0) setLand(1);
                }
            }
        };
        mListener.enable();
    }

    private void setLand(int land) {
        mIsLand = land;
        // Turning the device to either side requests the same SCREEN_ORIENTATION_LANDSCAPE here,
        // whereas the library's OrientationUtils uses reverse landscape for one side and reports
        // it as getIsLand 2.
        mActivity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public int getIsLand() {
        return mIsLand;
    }

    /** Toggles between portrait and landscape. */
    public void resolveByClick() {
        setLand(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait when turned. */
    public void backToProtVideo() {
        if (mIsLand > 0) setLand(0);
    }

    public void releaseListener() {
        mListener.disable();
    }
}
