/*
 * Drives WebViewFragment's parser by hand. setUp starts a MockWebServer on loopback that answers
 * with fixed headers per path, attaches the fragment, and keeps its WebView and
 * ParserWebViewClient. Tests call client callbacks themselves (onPageStarted, onLoadResource,
 * shouldOverrideUrlLoading), then poll the parser's result holder through await. Other tests use
 * the AndroidWebView JavaScript bridge, the navigation hook on DownloaderDelegate and the history
 * database. Each test gets a fresh server, activity and fragment from setUp, and tearDown shuts
 * the server down.
 */
package com.lanmetec.downloader.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.config.AppContextHolder;
import app.data.model.HistoryEntry;
import app.download.DownloadController;
import app.download.DownloaderDelegate;
import app.history.HistoryDatabaseHelper;
import app.parser.coroutines.MediaItem;
import app.parser.coroutines.ParserHolder;
import app.parser.coroutines.ParserWebViewClient;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The browser page as the engine would drive it: page start, loaded resources and the
 * AndroidWebView bridge; the sniffer's HEAD checks go to a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserParserTest {
    private MockWebServer server;
    private FragmentActivity activity;
    private WebViewFragment fragment;
    private WebView web;
    private ParserWebViewClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Answers by path alone, whatever the method. The content types below are what the sniffer
        // classifies, and any other path gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/media/clip.mp4":
                        // 3 * 1024 * 1024 = 3145728 bytes is declared in the header. The response
                        // itself has no body.
                        return new MockResponse().setHeader("Content-Type", "video/mp4").setHeader("Content-Length", String.valueOf(3 * 1024 * 1024));
                    case "/live/stream":
                        return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl");
                    case "/page/about":
                        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Port 0 lets the system choose a free port; url() later asks the server for the address
        // it actually bound.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // Resets the helper held by HistoryDatabaseHelper, so that getOrCreateInstance in the
        // history test builds one for this test's application.
        HistoryDatabaseHelper.setInstance(null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WebViewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets work posted during fragment creation finish before getMParser and its WebView are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        web = fragment.getMParser().getWebView();
        client = fragment.getMWebViewParserClient();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /**
     * The client callback is invoked directly, so the parser sees a page start for this URL.
     */
    private void openPage(String pageUrl) {
        web.loadUrl(pageUrl);
        client.onPageStarted(web, pageUrl, null);
    }

    private List<MediaItem> results() {
        return fragment.getMParser().getParserView().getMResultHodler().getResults();
    }

    /**
     * Polls for up to 200 rounds, 25 ms apart (about 5 s), idling the main looper before each
     * check. The last idle flushes anything posted after the final check. A timeout does not fail
     * by itself; the assertions that follow do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps each result's URL to its extension. If a URL appears twice, the later item wins.
     */
    private Map<String, String> extByUrl() {
        Map<String, String> map = new HashMap<>();
        for (MediaItem item : results()) {
            map.put(item.getUrl(), item.getExt());
        }
        return map;
    }

    @Test
    public void sniffedResourcesAreListedByTheirHeadType() throws Exception {
        openPage(url("/watch/1"));
        client.onLoadResource(web, url("/media/clip.mp4"));
        client.onLoadResource(web, url("/live/stream"));
        client.onLoadResource(web, url("/page/about"));
        // Waiting for three server requests as well as two results makes sure the HTML page's HEAD
        // check was also answered before its absence is asserted.
        await(() -> results().size() >= 2 && server.getRequestCount() >= 3);

        Map<String, String> ext = extByUrl();
        assertEquals("mp4", ext.get(url("/media/clip.mp4")));
        assertEquals("m3u8", ext.get(url("/live/stream")));
        assertFalse(ext.containsKey(url("/page/about")));
        assertEquals(2, results().size());
    }

    @Test
    public void bridgeJsonBecomesResultItemsAndOpensTheDialog() throws Exception {
        String page = url("/watch/2");
        openPage(page);
        // A stylesheet is not media, yet loading it still leads to script being evaluated. The
        // check looks only for a mention of AndroidWebView.onSucceed in the last evaluated script.
        client.onLoadResource(web, url("/static/site.css"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("AndroidWebView.onSucceed"));

        ParserHolder bridge = (ParserHolder) shadowOf(web).getJavascriptInterface("AndroidWebView");
        String protocolRelative = url("/v/720.mp4").substring("http:".length());
        // Each entry in urls is a triple of URL, extension and resolution. title becomes each
        // item's name, and image is left empty.
        bridge.onSucceed("{\"urls\":[[\"" + protocolRelative + "\",\"mp4\",\"720p\"],[\"" + url("/v/360.webm")
                + "\",\"webm\",\"360p\"]],\"title\":\"Clip\",\"image\":\"\"}");
        await(() -> results().size() >= 2);

        Map<String, MediaItem> byUrl = new HashMap<>();
        for (MediaItem item : results()) {
            byUrl.put(item.getUrl(), item);
        }
        MediaItem hd = byUrl.get(url("/v/720.mp4"));
        assertEquals("mp4", hd.getExt());
        assertEquals("720p", hd.getResolution());
        assertEquals("Clip", hd.getName());
        assertEquals("webm", byUrl.get(url("/v/360.webm")).getExt());
        assertEquals("360p", byUrl.get(url("/v/360.webm")).getResolution());

        ParserStatusView status = fragment.getMParser().getParserView();
        assertEquals("2 videos found", status.getMBtnResultHint().getText().toString());
        AtomicReference<Object> shown = new AtomicReference<>();
        // This dynamic proxy records the first argument passed to showFiles and returns null from
        // every method. A DownloadController method with a primitive return type would therefore
        // throw if it were called.
        DownloaderDelegate.INSTANCE.setMNavigation((DownloadController) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DownloadController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showFiles")) {
                        shown.set(args[0]);
                    }
                    return null;
                }));
        status.getMBtnResultHint().performClick();
        // assertSame requires that the holder's own list object is handed to showFiles, not a
        // copy.
        assertSame(results(), shown.get());
    }

    @Test
    public void mailtoAndIntentLinksLeaveTheWebView() {
        // The mailto address goes into the EXTRA_EMAIL array, and the subject query parameter
        // becomes EXTRA_SUBJECT.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@example.com?subject=Hi"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertTrue(client.shouldOverrideUrlLoading(web,
                "intent://scan/#Intent;scheme=zxing;package=com.example.scan;S.browser_fallback_url=https%3A%2F%2Fplay.google.com%2Fstore;end"));
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("zxing://scan/", app.getDataString());
        assertTrue(app.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(app.getComponent());
    }

    @Test
    public void linkRulesLoadHttpInPlaceAndDropApk() {
        // The .apk link is consumed without starting anything. The http link is reloaded in the
        // same WebView, and file: returns false so the WebView handles it itself. None of the
        // three starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(web, url("/files/app.apk")));
        assertTrue(client.shouldOverrideUrlLoading(web, url("/next")));
        assertEquals(url("/next"), shadowOf(web).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(web, "file:///sdcard/page.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void visitedPageIsSavedToHistoryWithItsIcon() throws Exception {
        String page = url("/watch/3");
        web.loadUrl(page);
        // The icon callback is fed a 4x4 bitmap directly; the saved entry must then point to an
        // existing .icon file.
        shadowOf(web).getWebChromeClient().onReceivedIcon(web, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        HistoryDatabaseHelper helper = HistoryDatabaseHelper.Companion.getOrCreateInstance(activity);
        // Room rejects queries on the main thread by default, so the DAO lookup runs on a
        // single-thread executor. Each await round submits a fresh query and blocks until it
        // returns.
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<HistoryEntry> found = new ArrayList<>();
        await(() -> {
            try {
                found.addAll(io.submit(() -> helper.getDatabase().historyDao().get(page)).get());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !found.isEmpty();
        });

        HistoryEntry entry = found.get(0);
        // No page title was supplied, so the entry's title is expected to be the URL.
        assertEquals(page, entry.getTitle());
        assertTrue(entry.getIconPath().endsWith(".icon"));
        assertTrue(new File(entry.getIconPath()).exists());
    }
}
