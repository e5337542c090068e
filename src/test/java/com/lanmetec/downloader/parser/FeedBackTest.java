package com.lanmetec.downloader.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ad.analysis.tools.server.TrackingServer;
import app.parser.coroutines.CallbackRunner;
import app.parser.coroutines.RecommendClickAction;
import app.parser.coroutines.WebViewParser;
import com.lanmetec.downloader.R;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** Job 15: the "not supported" dialog opens the feedback page; the text sent reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class FeedBackTest {
    @Test
    public void feedbackPageSendsTextWithPageUrl() throws Exception {
        TrackingServer server = TrackingServer.start();
        try {
            PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            StartTest.idle();
            WebView shown = new WebView(activity);
            shown.loadUrl("http://127.0.0.1/video");
            WebViewParser.currentWebView = shown;

            // The result panel's "not support" tap: its dialog's button opens the feedback page.
            new CallbackRunner(RecommendClickAction.INSTANCE).run();
            ShadowDialog.getLatestDialog().findViewById(R.id.recommend_button).performClick();
            StartTest.idle();
            FeedBackFragment page = null;
            for (Fragment f : PageNavigator.INSTANCE.current().getFragmentManager().getFragments()) {
                if (f instanceof FeedBackFragment) page = (FeedBackFragment) f;
            }
            assertEquals("http://127.0.0.1/video", ((TextView) page.requireView().findViewById(R.id.tv_url)).getText().toString());

            ((EditText) page.requireView().findViewById(R.id.et_feedback)).setText("the video does not load");
            page.requireView().findViewById(R.id.tv_submit).performClick();
            StartTest.idle();
            assertFalse(page.isAdded());
            assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
            JSONObject sent = null;
            for (int i = 0; i < 200 && sent == null; i++) {
                for (JSONObject e : server.getEvents()) if ("feedback".equals(e.optString("action"))) sent = e;
                Thread.sleep(20);
            }
            assertEquals("the video does not load", sent.getString("content"));
            assertEquals("http://127.0.0.1/video", sent.getString("url"));
        } finally {
            server.stop();
        }
    }
}
