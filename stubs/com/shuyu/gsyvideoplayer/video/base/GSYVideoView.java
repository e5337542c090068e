// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer, not served): a view that
// plays one URL through the chosen engine (Android's MediaPlayer) on a TextureView, or on a GL view
// when the render type is GLSURFACE.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public abstract class GSYVideoView extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    /**
     * There is no buffering state here, whereas the library's view also passes through
     * CURRENT_STATE_PLAYING_BUFFERING_START (3).
     */
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl = "";
    protected String mTitle = "";
    protected VideoAllCallBack mVideoAllCallBack;
    protected IPlayerManager mPlayer;
    protected ViewGroup mTextureViewContainer;
    private Surface mSurface;
    private GSYVideoGLViewSimpleRender mRenderer;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Inflates getLayoutId() into this view. */
    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        View start = findViewById(R.id.t);
        if (start != null) start.setOnClickListener(this);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setCustomGLRenderer(GSYVideoGLViewSimpleRender renderer) {
        mRenderer = renderer;
    }

    /**
     * cacheWithPlay is ignored here, whereas in the library it makes the video play through its
     * cache.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** Opens the URL and starts it once prepared. */
    public void startPlayLogic() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = PlayerFactory.getPlayManager();
        mCurrentState = CURRENT_STATE_PREPAREING;
        addTextureView();
        mPlayer.initVideoPlayer(getContext(), mUrl, mp -> {
            mCurrentState = CURRENT_STATE_PLAYING;
            mPlayer.start();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }, (mp, what, extra) -> {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return true;
        }, mp -> mCurrentState = CURRENT_STATE_AUTO_COMPLETE);
        GSYVideoManager.instance().setPlayer(mPlayer);
        if (mSurface != null) mPlayer.showDisplay(mSurface);
    }

    /** (Re)builds the render view of the current render type in the surface container. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        mTextureViewContainer.removeAllViews();
        mSurface = null;
        if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            GSYVideoGLViewSimpleRender renderer = mRenderer != null ? mRenderer : new GSYVideoGLViewSimpleRender();
            GLSurfaceView view = new GLSurfaceView(getContext());
            view.setEGLContextClientVersion(2);
            renderer.setView(view);
            renderer.setSurfaceListener(surface -> post(() -> setSurface(surface)));
            view.setRenderer(renderer);
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            mTextureViewContainer.addView(view);
        } else {
            TextureView view = new TextureView(getContext());
            view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    setSurface(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    setSurface(null);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            mTextureViewContainer.addView(view);
        }
    }

    private void setSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) mPlayer.showDisplay(surface);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mPlayer != null) {
            mPlayer.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mPlayer != null) {
            mPlayer.start();
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    private MediaPlayer playing() {
        boolean started = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        return started && mPlayer != null ? mPlayer.getMediaPlayer() : null;
    }

    public int getDuration() {
        MediaPlayer mp = playing();
        return mp == null ? 0 : mp.getDuration();
    }

    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = playing();
        return mp == null ? 0 : mp.getCurrentPosition();
    }

    public int getCurrentVideoWidth() {
        MediaPlayer mp = playing();
        return mp == null ? 0 : mp.getVideoWidth();
    }

    public int getCurrentVideoHeight() {
        MediaPlayer mp = playing();
        return mp == null ? 0 : mp.getVideoHeight();
    }

    /** The start button: plays, pauses or resumes. */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.t) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            // Called in full screen too, whereas the library calls onClickStopFullscreen there.
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // Resuming calls no callback here, whereas the library's view calls onClickResume, or
            // onClickResumeFullscreen in full screen.
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }
}
