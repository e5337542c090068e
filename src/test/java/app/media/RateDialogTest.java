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

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppContextHolder;
import com.lanmetec.common.R;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 16: the rate dialog sends a full score to the store and a low one to a thank-you toast. */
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

    @Test
    public void lowScoreThanksAndFullScoreOpensTheStore() {
        assertEquals(3, rate(3f));
        assertEquals("Thank You For Rate US", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rate(5f));
        // The dialog's view is built once per process, so the store is opened from its context.
        Application app = (Application) RateDialog.INSTANCE.getDownloadTaskView().getContext().getApplicationContext();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }
}
