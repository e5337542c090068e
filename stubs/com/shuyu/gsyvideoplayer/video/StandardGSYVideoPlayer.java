// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the
// player with its title, back, full screen and lock buttons.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private ImageView mLockScreen;
    private TextView mTitleTextView;
    private boolean mLockCurScreen;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTitleTextView = findViewById(R.id.title);
        mLockScreen = findViewById(R.id.lock_screen);
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) onBackFullscreen();
                else startWindowFullscreen(getContext(), true, true);
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> {
                // This only flips the flag and tells the listener, whereas the library's lock also
                // changes its icon and hides the player's controls.
                mLockCurScreen = !mLockCurScreen;
                if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
            });
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    /** In full screen the back button goes to the back-from-full-screen listener; the lock shows when wanted. */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        super.startWindowFullscreen(context, actionBar, statusBar);
        if (mBackButton != null && mBackFromFullScreenListener != null) mBackButton.setOnClickListener(mBackFromFullScreenListener);
        if (mLockScreen != null) mLockScreen.setVisibility(mNeedLockFull && mIfCurrentIsFullscreen ? View.VISIBLE : View.GONE);
        // Returns this same view, which has itself moved into the content view, whereas the
        // library builds and returns a separate full-screen player, which getCurrentPlayer then
        // gives.
        return this;
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        if (mLockScreen != null) mLockScreen.setVisibility(View.GONE);
    }
}
