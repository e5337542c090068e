/*
 * Tests the shared VideoPlayerHolder on top of Robolectric's ShadowMediaPlayer. setUp creates an
 * empty file and registers its URI with the shadow as 5000 ms media with no preparation delay. It
 * also gives a fresh activity a FrameLayout to host the player. play() attaches the holder's
 * player to that container under a new SupportFragment, starts the URL and polls until the holder
 * reports it is playing. The tests then check the playing URL and media player, the mute button's
 * effect on the shadow's left volume, and how the VR button swaps the surface view and a portrait
 * change swaps it back.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.video.R;
import com.lanmetec.video.SpVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.config.AppContextHolder;
import me.yokeyword.fragmentation.SupportFragment;

/** The player plays the file it is given, and its mute and VR buttons work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerTest {
    private FragmentActivity activity;
    private FrameLayout container;
    private String url;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        // The shadow never reads the file's contents, so an empty file is enough; what matters is
        // the media info registered for its URI.
        File file = new File(app.getFilesDir(), "clip.mp4");
        file.createNewFile();
        url = Uri.fromFile(file).toString();
        // The same URL string is parsed here and later handed to the player, so the registered
        // DataSource key matches what the player opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /** The holder shows the player in the page and starts the URL it was given. */
    private VideoPlayerHolder play() throws InterruptedException {
        SupportFragment page = new SupportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        VideoPlayerHolder holder = VideoPlayerHolder.Companion.getInstance();
        holder.isPlay = false; // the holder is one per process: tests share it
        // Set before prepareAndPlay; the first test expects this exact URL back as the playing
        // URL.
        holder.getVideoInfo().setUrl(url);
        holder.attachToContainer(page, container);
        holder.prepareAndPlay();
        // Polls up to 100 × 20 ms: the sleep lets other threads make progress and the idle runs
        // what they post to the main looper. If playback never starts the loop still returns, and
        // the callers' assertions fail.
        for (int i = 0; i < 100 && !holder.isPlay; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder;
    }

    @Test
    public void fileGivenToThePlayerPlays() throws Exception {
        VideoPlayerHolder holder = play();
        assertEquals(url, holder.getVideoInfo().getPlayingUrl());
        assertTrue(holder.isPlay);
        assertTrue(GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying());
    }

    @Test
    public void muteButtonTogglesThePlayersVolume() throws Exception {
        VideoPlayerHolder holder = play();
        holder.setLockFullscreen(true);
        SpVideoPlayer player = holder.player;
        // MediaPlayer has no volume getter, so the shadow of the manager's current media player is
        // read for the last volume set on it.
        ShadowMediaPlayer shadow = Shadow.extract(GSYVideoManager.instance().getPlayer().getMediaPlayer());
        player.findViewById(R.id.btn_mute).performClick();
        // The first click mutes to 0 and the second restores 1; the zero delta makes both checks
        // exact.
        assertEquals(0f, shadow.getLeftVolume(), 0f);
        player.findViewById(R.id.btn_mute).performClick();
        assertEquals(1f, shadow.getLeftVolume(), 0f);
    }

    @Test
    public void vrTapShowsTheGlViewAndLeavingFullScreenTheTextureView() throws Exception {
        VideoPlayerHolder holder = play();
        SpVideoPlayer player = holder.player;
        ViewGroup surface = player.findViewById(R.id.surface_container);
        assertTrue(surface.getChildAt(0) instanceof TextureView);
        // Kept before the VR tap so the return to this same parent after leaving full screen can
        // be checked by identity.
        Object page = player.getParent();
        // The first VR tap enters full screen with the GL view.
        player.findViewById(R.id.btn_vr).performClick();
        // Full screen reparents the player into the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), player.getParent());
        assertTrue(surface.getChildAt(0) instanceof GLSurfaceView);
        // Turned back to portrait: full screen left, VR off, the texture view again.
        Configuration portrait = new Configuration(activity.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // The portrait configuration is given to the holder directly instead of rotating the
        // activity.
        holder.onConfigurationChanged(portrait);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(page, player.getParent());
        assertFalse(AppContextHolder.getConfig().isVrEnable());
        // Exactly one child means the GL view was replaced, not left beside the new texture view.
        assertEquals(1, surface.getChildCount());
        assertTrue(surface.getChildAt(0) instanceof TextureView);
    }
}
