/*
 * Checks the remote-config promo from start to finish. A local TrackingServer serves a copy of the
 * app's config with an app_new block added. The launcher activity is built and created, and the
 * test waits until that config has been fetched before resuming it. Resumes are then driven to see
 * when the promo dialog appears. The first resume falls within gap_second. Once the stored show
 * time is moved 61 s back, one promo shows, and its positive button must start a market intent for
 * the served id. A later resume must add no second show.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ad.analysis.tools.server.TrackingServer;
import app.config.AppConfig;
import app.config.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The new-app promo from the remote config shows on resume once gap_second has passed; its button opens the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class PromoDialogTest {
    /** The promo dialogs shown so far. */
    private static List<AlertDialog> promos() {
        // ShadowDialog.getShownDialogs records every dialog shown during the test, not only those
        // still open, so the size of this list counts shows.
        List<AlertDialog> shown = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            // Matching on the message text set in appNew below separates the promo from any other
            // dialog the start shows; the cast expects that dialog to be an AlertDialog.
            if (message != null && "Try it".contentEquals(message.getText())) shown.add((AlertDialog) d);
        }
        return shown;
    }

    @Test
    public void servedPromoShowsAfterItsGapAndOpensStore() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running into later tests.
        TrackingServer server = TrackingServer.start();
        try {
            AppConfig config = AppContextHolder.getConfig();
            // gap_second 60 pairs with the 61 000 ms backdating below: 61 s is past the 60 s gap,
            // so the second resume qualifies.
            JSONObject appNew = new JSONObject().put("gap_second", 60).put("title", "Our new app")
                    .put("message", "Try it").put("button", "GET").put("id", "com.example.next");
            // Parsing the current config's string builds a fresh copy, so every other key the app
            // reads keeps its value and only app_new is added.
            JSONObject served = new JSONObject(config.getConfigJson().toString()).put("app_new", appNew);
            server.putConfig(config.getAppId(), new JSONObject().put("content", served.toString()).toString());

            // The app's start asks the server for its config; the promo is checked on each resume.
            ActivityController<PixActivity> start = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).create();
            // Polls up to 500 × 20 ms, about 10 s, until the app's config contains the served
            // promo id; idling the main looper on each pass lets posted work from the fetch run.
            for (int i = 0; i < 500 && !config.getConfigJson().toString().contains("com.example.next"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The activity resumes only after the config holds app_new, so the first-resume check
            // already sees the promo and must reject it on the gap.
            PixActivity activity = start.start().resume().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("within gap_second of the first start", 0, promos().size());

            // The last show (at first: the first start) was 61 s ago.
            config.setShowAdDialogTime(String.valueOf(System.currentTimeMillis() - 61_000));
            // Pausing and resuming runs the resume-time promo check again, now against the
            // backdated time.
            start.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, promos().size());
            AlertDialog shown = promos().get(0);
            assertTrue(shown.isShowing());
            shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The market intent is read from this activity's shadow, which records what the
            // positive button started.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.example.next", store.getDataString());

            // Shown again only after another gap.
            start.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The count stays 1 because promos counts every show, so this resume showed no new
            // promo.
            assertEquals(1, promos().size());
        } finally {
            server.stop();
        }
    }
}
