/*
 * A GSY playback callback bound to one holder. onPrepared marks the holder as playing, records the
 * URL and title, and enables orientation handling. onPlayError retries once with the backup URL.
 * onClickStop and onQuitFullscreen log, and onQuitFullscreen also resets orientation. Every
 * override calls the superclass first.
 */
package app.video;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public final class VideoPlayerListener extends GSYSampleCallBack {
    public final VideoPlayerHolder holder;

    public VideoPlayerListener(VideoPlayerHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        VideoPlayerHolder.Companion.getLogger().logVerbose(new ClickStopLog(url));
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // A null URL is stored as an empty string.
        holder.setPlayUrl(url == null ? "" : url);
        holder.setVideoTitle(holder.getVideoInfo().getTitle());
        OrientationUtils utils = VideoPlayerHolder.getOrientationUtils(holder);
        if (utils != null) {
            utils.setEnable(true);
        }
        // This is the only place in these files where isPlay is set, which lets onDestroy release
        // the player.
        VideoPlayerHolder.setPlay(holder, true);
        VideoPlayerHolder.Companion.getLogger().logVerbose(new PrepareLog(url));
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        // The backup is cleared after the retry starts, so it is used at most once: the primary
        // fails, the backup plays, the backup fails, and no further retry happens.
        if (holder.getVideoInfo().getBackupUrl().length() > 0) {
            VideoPlayerHolder.startPlayback(holder, holder.getVideoInfo().getBackupUrl());
            holder.getVideoInfo().setBackupUrl("");
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        VideoPlayerHolder.Companion.getLogger().logVerbose(new QuitFullscreenLog(url));

        if (VideoPlayerHolder.getOrientationUtils(holder) != null) {
            OrientationUtils utils = VideoPlayerHolder.getOrientationUtils(holder);
            if (utils != null) {
                utils.backToProtVideo();
            }
        }
    }
}
