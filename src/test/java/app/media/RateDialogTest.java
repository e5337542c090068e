package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import java.lang.reflect.Field;

import androidx.appcompat.app.AppCompatActivity;

import ad.analysis.tools.server.TrackingServer;
import app.config.AppContextHolder;
import app.download.DownloaderDelegate;
import com.lanmetec.common.R;
import kotlin.Unit;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The rate dialog sends a full score to the store and a low one to a thank-you toast; each close sends the rate event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateDialogTest {
    private AppCompatActivity activity;

    private int rate(float stars) {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(lib.ace.port.nhub.video.downloader.x.R.style.AppTheme);
        int[] reported = {-1};
        RateDialog.INSTANCE.show(activity, (score, text) -> {
            reported[0] = score;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View view = RateDialog.INSTANCE.getDownloadTaskView();
        View score = view.findViewById(R.id.txt_score);
        assertFalse(score.isEnabled());
        ((RatingBar) view.findViewById(R.id.rateView)).setRating(stars);
        score.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppContextHolder.getConfig().isRated());
        return reported[0];
    }

    /**
     * The dialog's one view is built once per process from the application; the test JVM keeps it
     * from an earlier test's application, whose started activities that test's instrumentation
     * records. As in a fresh process, the view is built again, by this test's application.
     */
    private static void rebuildTheDialogView() throws ReflectiveOperationException {
        Field value = RateDialog.downloadTaskView$delegate.getClass().getDeclaredField("_value");
        Field initializer = RateDialog.downloadTaskView$delegate.getClass().getDeclaredField("initializer");
        value.setAccessible(true);
        initializer.setAccessible(true);
        initializer.set(RateDialog.downloadTaskView$delegate, ViewInflater.instance);
        value.set(RateDialog.downloadTaskView$delegate, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null));
    }

    @Test
    public void lowScoreThanksAndFullScoreOpensTheStore() throws Exception {
        rebuildTheDialogView();
        assertEquals(3, rate(3f));
        assertEquals("Thank You For Rate US", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rate(5f));
        // The dialog's view is built once per process, so the store is opened from its context.
        Application app = (Application) RateDialog.INSTANCE.getDownloadTaskView().getContext().getApplicationContext();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }

    @Test
    @Config(application = StartTest.App.class)
    public void rateEventReachesTheServerWhenTheHomePageDialogCloses() throws Exception {
        // The dialog shows by itself once per process: earlier starts in this JVM showed it.
        DownloaderDelegate.INSTANCE.setAutoShowing(false);
        PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StartTest.idle();
        // The home page shows it when it is shown again: back from the downloads page.
        activity.findViewById(lib.ace.port.nhub.video.downloader.x.R.id.tab_downloading).performClick();
        StartTest.idle();
        activity.onBackPressed();
        StartTest.idle();
        TrackingServer server = TrackingServer.start();
        try {
            View later = RateDialog.INSTANCE.getDownloadTaskView().findViewById(R.id.txt_later);
            assertTrue("the rate dialog on the home page", later.isShown());
            later.performClick();
            JSONObject rate = null;
            for (int i = 0; i < 100 && rate == null; i++) {
                StartTest.idle();
                rate = server.getEvents().stream().filter(e -> "rate".equals(e.optString("action"))).findFirst().orElse(null);
            }
            assertEquals(0, rate.getInt("code"));
            assertEquals("", rate.getString("message"));
        } finally {
            server.stop();
        }
    }
}
