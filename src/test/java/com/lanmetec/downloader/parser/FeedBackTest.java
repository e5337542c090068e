/*
 * Runs the app under StartTest.App. PixActivity starts, PageNavigator opens the URL, and the
 * browser intent recorded on PixActivity is built into WebBrowserActivity. A page start is then
 * fed to that activity's WebView client. Clicking the results panel's last child brings
 * PixActivity forward, and the test replays the lifecycle by hand before checking that the shown
 * dialog belongs to PixActivity. The dialog button opens FeedBackFragment; submitting it closes
 * the page, shows a toast, and the test polls TrackingServer's events for a feedback record. The
 * server is stopped in finally even when an assertion fails.
 */
package com.lanmetec.downloader.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import ad.analysis.tools.server.TrackingServer;
import com.lanmetec.downloader.R;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;
import lib.ace.port.nhub.video.downloader.x.WebBrowserActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** In the browser, the "not supported" dialog opens the feedback page, in front; the text sent with the page's URL reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class FeedBackTest {
    @Test
    public void feedbackPageSendsTextWithPageUrl() throws Exception {
        TrackingServer server = TrackingServer.start();
        try {
            ActivityController<PixActivity> main = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            StartTest.idle();
            // A page the app does not support, open in the browser over the main activity.
            String url = "http://127.0.0.1/www.youtube.com/watch";
            PageNavigator.INSTANCE.openUrl(url);
            // The steps follow Android's order: the caller pauses before the new activity is set
            // up and stops after it.
            main.pause();
            // Robolectric only records started intents, so the browser is built here from the
            // intent PixActivity sent.
            ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
            main.stop();
            StartTest.idle();
            WebView web = browser.get().getMWeb().getMParser().getWebView();
            // The page start is delivered by hand so the parser judges this URL.
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            StartTest.idle();

            // The result panel's "not support": the main activity comes to the front with its dialog, whose button opens the feedback page.
            ViewGroup results = browser.get().findViewById(R.id.G);
            // The control under test is taken to be the panel's last child.
            View notSupported = results.getChildAt(results.getChildCount() - 1);
            assertEquals("not support", ((TextView) notSupported).getText().toString());
            assertTrue(notSupported.isShown());
            assertTrue(readable((TextView) notSupported));
            notSupported.performClick();
            Intent front = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(PixActivity.class.getName(), front.getComponent().getClassName());
            // REORDER_TO_FRONT asks for the running PixActivity to be brought forward, not a new
            // one.
            assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
            browser.pause();
            main.restart().resume();
            browser.stop();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            assertSame(main.get(), owner);
            assertTrue(readable(dialog.findViewById(R.id.recommend_button)));
            dialog.findViewById(R.id.recommend_button).performClick();
            StartTest.idle();
            FeedBackFragment page = null;
            // Scans the current page's fragment manager and keeps the last FeedBackFragment found.
            // If there is none, page stays null and isVisible throws.
            for (Fragment f : PageNavigator.INSTANCE.current().getFragmentManager().getFragments()) {
                if (f instanceof FeedBackFragment) page = (FeedBackFragment) f;
            }
            assertTrue(page.isVisible());
            assertEquals(url, ((TextView) page.requireView().findViewById(R.id.tv_url)).getText().toString());

            ((EditText) page.requireView().findViewById(R.id.et_feedback)).setText("the video does not load");
            page.requireView().findViewById(R.id.tv_submit).performClick();
            StartTest.idle();
            assertFalse(page.isAdded());
            assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
            JSONObject sent = null;
            // Events arrive asynchronously. The loop polls up to 200 times, 20 ms apart (about 4
            // s), and keeps the last feedback event in each scan.
            for (int i = 0; i < 200 && sent == null; i++) {
                for (JSONObject e : server.getEvents()) if ("feedback".equals(e.optString("action"))) sent = e;
                Thread.sleep(20);
            }
            assertEquals("the video does not load", sent.getString("content"));
            assertEquals(url, sent.getString("url"));
        } finally {
            server.stop();
        }
    }

    /** The text's colour stands out from its solid background: a contrast ratio of at least 3 (WCAG's floor for large text). */
    private static boolean readable(TextView view) {
        // The background must be a GradientDrawable with a solid colour list, or the cast fails.
        // calculateContrast needs an opaque background and returns values from 1 (same colour) to
        // 21 (black on white).
        int back = ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
        return ColorUtils.calculateContrast(view.getCurrentTextColor(), back) >= 3;
    }
}
