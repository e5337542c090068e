/*
 * Owns one embedded video player and its orientation helper, tied to a fragment. attachToContainer
 * must run first: it stores a fragment supplier, inflates and finds the player view, and builds
 * OrientationUtils, which starts disabled. prepareAndPlay applies the VR setting and calls
 * startPlayback, which launches a StartPlaybackTask coroutine. setupPlayerLater configures the GSY
 * player with the playing URL, a VideoPlayerListener and click handlers, then starts it. The host
 * forwards lifecycle, configuration and back events, and these consult the isPlay and isPause
 * flags.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.config.AppContextHolder;
import app.core.config.SettingsWrapper;
import app.media.TagLogger;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanmetec.video.R;
import com.lanmetec.video.SpVideoPlayer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import me.yokeyword.fragmentation.SupportFragment;

public final class VideoPlayerHolder {
    public static final HolderCompanion Companion = new HolderCompanion();
    /**
     * PlayerSetup creates the instance on the first getValue and selects the Exo2 play manager at
     * the same time.
     */
    public static final Lazy<VideoPlayerHolder> instanceLazy = LazyKt.lazy(PlayerSetup.INSTANCE);
    public static TagLogger logger = new TagLogger("VideoHolder");
    /**
     * Set true by VideoPlayerListener.onPrepared through setPlay; it gates the release in
     * onDestroy and the forwarding in onConfigurationChanged.
     */
    public boolean isPlay;
    /**
     * True from onPause until onResume; while it is set, onConfigurationChanged skips the player.
     */
    public boolean isPause;
    /**
     * Null until attachToContainer finds the player view inside the container.
     */
    public SpVideoPlayer player;
    /**
     * Null until attachToContainer creates it; the methods below null-check it before use.
     */
    public OrientationUtils orientationUtils;
    public VideoInfo videoInfo = new VideoInfo();
    /**
     * Until attachToContainer replaces it, each lookup creates a fresh fragment with no host.
     */
    public Function0<? extends SupportFragment> fragmentProvider = SupportFragmentFactory.INSTANCE;
    public String playUrl = "";
    public String videoTitle = "";

    /**
     * Locking the player disables orientation handling; unlocking enables it again.
     */
    public static final void onLockClick(VideoPlayerHolder holder, View view, boolean lock) {
        OrientationUtils utils = holder.orientationUtils;
        if (utils != null) {
            utils.setEnable(!lock);
        }
    }

    /**
     * Routes the player's back button through the fragment's own back handling rather than acting
     * on the player directly.
     */
    public static final void onBackClick(VideoPlayerHolder holder, View view) {
        holder.getFragment().onBackPressedSupport();
    }

    /**
     * The back-from-fullscreen action takes the same route through the fragment.
     */
    public static final void onBackFromFullScreen(VideoPlayerHolder holder, View view) {
        holder.getFragment().onBackPressedSupport();
    }

    /**
     * Orientation is resolved first, then the player enters window fullscreen, with both true
     * flags passed through to startWindowFullscreen.
     */
    public static final void onFullscreenClick(VideoPlayerHolder holder, View view) {
        OrientationUtils utils = holder.orientationUtils;
        if (utils != null) {
            utils.resolveByClick();
        }
        SpVideoPlayer videoPlayer = holder.player;
        if (videoPlayer != null) {
            videoPlayer.startWindowFullscreen(holder.getContext(), true, true);
        }
    }

    /**
     * Static bridges that let the listener and the log suppliers reach this holder's fields and
     * methods.
     */
    public static final void setupPlayerLater(VideoPlayerHolder holder) {
        holder.setupPlayerLater();
    }

    public static final Lazy<VideoPlayerHolder> getInstanceLazy() {
        return instanceLazy;
    }

    public static final TagLogger getLogger() {
        return logger;
    }

    public static final OrientationUtils getOrientationUtils(VideoPlayerHolder holder) {
        return holder.orientationUtils;
    }

    public static final boolean isPause(VideoPlayerHolder holder) {
        return holder.isPause;
    }

    public static final boolean isPlay(VideoPlayerHolder holder) {
        return holder.isPlay;
    }

    public static final void startPlayback(VideoPlayerHolder holder, String url) {
        holder.startPlayback(url);
    }

    public static final void setPlay(VideoPlayerHolder holder, boolean play) {
        holder.isPlay = play;
    }

    /**
     * Releases the current player only when isPlay is true; the orientation listener is released
     * in every case.
     */
    public final void onDestroy() {
        logger.logVerbose(new DestroyLog(this));
        if (isPlay) {
            SpVideoPlayer videoPlayer = this.player;
            if (videoPlayer != null) {
                GSYBaseVideoPlayer currentPlayer = videoPlayer.getCurrentPlayer();
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
            }
        }
        OrientationUtils utils = this.orientationUtils;
        if (utils != null) {
            utils.releaseListener();
        }
    }

    /**
     * Pauses the player GSY reports as current, then records the pause both in isPause and in the
     * orientation helper, so the two agree.
     */
    public final void onPause() {
        SpVideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            GSYBaseVideoPlayer currentPlayer = videoPlayer.getCurrentPlayer();
            if (currentPlayer != null) {
                currentPlayer.onVideoPause();
            }
        }
        isPause = true;
        OrientationUtils utils = this.orientationUtils;
        if (utils != null) {
            utils.setIsPause(true);
        }
        logger.logVerbose(new PauseLog(this));
    }

    /**
     * Clears isPause after resuming; the orientation helper's pause flag keeps the value onPause
     * gave it.
     */
    public final void onResume() {
        SpVideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            GSYBaseVideoPlayer currentPlayer = videoPlayer.getCurrentPlayer();
            if (currentPlayer != null) {
                currentPlayer.onVideoResume();
            }
        }
        isPause = false;
        logger.logVerbose(new PauseStateLog(this));
    }

    /**
     * The VR flag comes from app config and is applied before playback starts; setVrMode does
     * nothing if no player view exists yet.
     */
    public final void prepareAndPlay() {
        setVrMode(AppContextHolder.getConfig().isVrEnable());
        startPlayback(videoInfo.getUrl());
    }

    /**
     * call runs on the calling thread before the task is launched; GlobalScope ties the coroutine
     * to no fragment or activity lifecycle.
     */
    public final void startPlayback(String url) {
        call();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPlaybackTask(this, url));
    }

    public final void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public final void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public final void setVrMode(boolean enabled) {
        SpVideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setVr(enabled);
        }
    }

    /**
     * Reads getPlayingUrl rather than getUrl, so the player gets an empty URL unless setPlayingUrl
     * ran first.
     */
    public final void setupPlayerLater() {
        VideoPlayerHolder holder = this;
        // Touch gestures on, no auto-rotate or landscape lock, fullscreen chosen by video size, no
        // fullscreen animation, lock button in fullscreen, no pause cover, and no caching while
        // playing.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setShowPauseCover(false)
                .setUrl(videoInfo.getPlayingUrl())
                .setCacheWithPlay(false)
                .setVideoTitle(videoInfo.getTitle())
                .setVideoAllCallBack(new VideoPlayerListener(this))
                .setLockClickListener((view, lock) -> onLockClick(holder, view, lock))
                .build(this.player);

        SpVideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.refreshVr();

            ImageView backButton = videoPlayer.getBackButton();
            if (backButton != null) {
                // The back, back-from-fullscreen and fullscreen handlers all close over this
                // holder.
                backButton.setOnClickListener(view -> onBackClick(holder, view));
            }

            videoPlayer.setBackFromFullScreenListener(view -> onBackFromFullScreen(holder, view));

            ImageView fullscreenButton = videoPlayer.getFullscreenButton();
            if (fullscreenButton != null) {
                fullscreenButton.setOnClickListener(view -> onFullscreenClick(holder, view));
            }

            // Playback starts here; isPlay becomes true later, when the listener's onPrepared
            // fires.
            videoPlayer.startPlayLogic();

            logger.logVerbose(new StartPlayLog(this));
        }
    }

    /**
     * When the player reports a positive duration, reads position and duration in seconds, so
     * 95400 ms becomes 95. With no player or a zero duration it logs the title instead.
     */
    public final void call() {
        SpVideoPlayer videoPlayer = this.player;
        long zero = 0L;
        // A null player counts as duration 0 and takes the logging branch.
        if ((videoPlayer == null ? 0L : videoPlayer.getDuration()) > 0L) {
            SpVideoPlayer positionPlayer = this.player;
            long timePosition = positionPlayer == null ? 0L : positionPlayer.getCurrentPositionWhenPlaying();
            long millisPerSecond = 1000;
            // Position and duration in seconds
            long positionSeconds = timePosition / millisPerSecond;
            SpVideoPlayer durationPlayer = this.player;
            // Integer division truncates, so 125999 ms gives 125 seconds.
            long durationSeconds = (durationPlayer != null ? durationPlayer.getDuration() : zero) / millisPerSecond;
        } else {
            logger.logVerbose(new ZeroDurationLog(this));
        }
    }

    /**
     * Resolves through fragmentProvider each time, so it follows the fragment that was attached
     * last.
     */
    public final Activity getActivity() {
        return fragmentProvider.invoke().getActivity();
    }

    /**
     * Replaces the fragment provider before anything else, so getContext and getActivity then use
     * this fragment.
     */
    public final void attachToContainer(SupportFragment fragment, ViewGroup videoContainer) {
        fragmentProvider = new FragmentSupplier(fragment);

        logger.logVerbose(new BindStartLog(this));

        if (videoContainer != null) {
            // Inflated without attaching, then added only if the container is empty, so binding
            // the same container twice reuses the existing view.
            View videoLayout = LayoutInflater.from(videoContainer.getContext())
                    .inflate(R.layout.video_player_layout, videoContainer, false);

            if (videoLayout != null) {
                if (videoContainer.getChildCount() == 0) {
                    logger.logVerbose(BindAddViewLog.INSTANCE);
                    videoContainer.addView(videoLayout);
                }

                // Looked up in the container itself, so an existing child view is found even when
                // nothing new was added.
                player = videoContainer.findViewById(R.id.video_player);
            }
        }

        // Notch support is switched off in app settings on every bind.
        SettingsWrapper.INSTANCE.getSettings().videoNotchSupport(false);

        logger.logVerbose(BindEndLog.INSTANCE);

        // If the container was null, player keeps its previous value; the new helper starts
        // disabled until onPrepared enables it.
        OrientationUtils utils = new OrientationUtils(fragment.getActivity(), player);
        orientationUtils = utils;
        if (utils != null) {
            utils.setEnable(false);
        }
    }

    public final Context getContext() {
        return fragmentProvider.invoke().getContext();
    }

    public final String getUrl() {
        return videoInfo.getPlayingUrl();
    }

    public final SupportFragment getFragment() {
        return fragmentProvider.invoke();
    }

    public final VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public final boolean isLandscape() {
        OrientationUtils utils = this.orientationUtils;
        // True only when getIsLand() is exactly 0, and false when there is no orientation helper.
        return utils != null && utils.getIsLand() == 0;
    }

    /**
     * Returns true when the back press is consumed and false otherwise; any exception is swallowed
     * and yields false.
     */
    public final boolean onBackPressedSupport() {
        call();

        try {
            // Captured before backToProtVideo runs, because that call can change the orientation
            // state.
            boolean landscape = isLandscape();
            logger.logVerbose(new BackToProtLog(this));
            OrientationUtils utils = this.orientationUtils;
            if (utils != null) {
                utils.backToProtVideo();
            }
            // When getIsLand is 0 and backFromWindowFull returns false, neither branch returns, so
            // the method ends with false.
            if (landscape && GSYVideoManager.backFromWindowFull(getContext())) {
                logger.logVerbose(WindowFullBackLog.INSTANCE);
                return true;
            }
            if (!landscape) {
                logger.logVerbose(RotateBackLog.INSTANCE);
                return true;
            }
            logger.logVerbose(BackPressedLog.INSTANCE);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Shows the volume state on the player's mute button.
     */
    public final void setLockFullscreen(boolean soundOn) {
        // The flag goes straight to updateMuteButton; nothing happens before a player is attached.
        SpVideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.updateMuteButton(soundOn);
        }
    }

    /**
     * Forwards to the player only while playing and not paused, passing the orientation helper;
     * the log line is written either way.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        if (isPlay && !isPause) {
            SpVideoPlayer videoPlayer = this.player;
            if (videoPlayer != null) {
                videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            }
        }

        logger.logVerbose(new ConfigChangeLog(this));
    }
}
