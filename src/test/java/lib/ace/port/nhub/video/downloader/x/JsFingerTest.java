package lib.ace.port.nhub.video.downloader.x;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import ad.analysis.tools.JsFingerBridge;
import ad.analysis.tools.JsFingerCollector;
import ad.analysis.tools.TrackingManager;
import ad.analysis.tools.server.TrackingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening the browser runs the JS fingerprint in its hidden WebView; the bridge's answer reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class JsFingerTest {
    @Test
    public void browserSendsTheJsFingerprint() throws Exception {
        TrackingServer server = TrackingServer.start();
        try {
            // The finger goes once per process; this test is a fresh start.
            java.lang.reflect.Field sent = TrackingManager.class.getDeclaredField("fingerSent");
            sent.setAccessible(true);
            sent.setBoolean(null, false);
            // So is the container it goes to: an earlier test's browser left its own there, and the
            // start's config refresh would put the fingerprint WebView in that one.
            java.lang.reflect.Field jsContainer = TrackingManager.class.getDeclaredField("jsContainer");
            jsContainer.setAccessible(true);
            jsContainer.set(null, null);
            PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            StartTest.idle();
            activity.getMNativegation().clearAll();
            StartTest.idle();
            ((EditText) activity.findViewById(R.id.edit_url)).setText("https://example.com/");
            activity.findViewById(R.id.btn_go).performClick();
            StartTest.idle();
            Intent open = shadowOf(activity).getNextStartedActivity();
            WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, open).setup().get();
            StartTest.idle();

            // The browser's layout holds the hidden container; the fingerprint WebView runs in it.
            ViewGroup container = browser.findViewById(R.id.contain_js_web);
            WebView hidden = (WebView) container.getChildAt(0);
            // Robolectric runs no script: the page's bridge call is made here.
            ((JsFingerBridge) shadowOf(hidden).getJavascriptInterface(JsFingerCollector.BRIDGE_NAME)).jsFinger("{\"ua\":\"test\"}");
            boolean got = false;
            for (int i = 0; i < 200 && !got; i++) {
                StartTest.idle();
                got = server.getEvents().stream().anyMatch(e -> "finger".equals(e.optString("action")) && "{\"ua\":\"test\"}".equals(e.optString("finger")));
            }
            assertTrue("finger event at the server", got);
        } finally {
            server.stop();
        }
    }
}
