package lib.ace.port.nhub.video.downloader.x;

import static lib.ace.port.nhub.video.downloader.x.DownloadPagesTest.downloadsPage;
import static lib.ace.port.nhub.video.downloader.x.DownloadPagesTest.idle;
import static lib.ace.port.nhub.video.downloader.x.DownloadPagesTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.ad.AdConfigManager;
import app.download.DownloadFilesKt;
import app.download.DownloaderDelegate;
import app.download.task.FileDownloadTaskMgr;
import app.parser.coroutines.ParserHolder;
import com.lanmetec.downloader.parser.TaskAddFragment;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/**
 * In the browser: a link opened while the app is closed or from the running app, the
 * force parse, the result dialog in front and its download; the URL editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WebBrowserTest.App.class)
public class WebBrowserTest {
    /** DownloadPagesTest's start as a fresh process has it: no main activity has handed DownloaderDelegate its navigation. */
    public static class App extends DownloadPagesTest.App {
        @Override
        public void onCreate() {
            try {
                java.lang.reflect.Field provider = DownloaderDelegate.class.getDeclaredField("activityProvider");
                provider.setAccessible(true);
                provider.set(null, (Function0<Activity>) () -> null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            DownloaderDelegate.mNavigation = null;
            super.onCreate();
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final byte[] first = new byte[64 * 1024];
    private final byte[] second = new byte[96 * 1024];
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < second.length; i++) second[i] = (byte) (i * 7 % 253);
        Arrays.fill(first, (byte) 1);
        // The page, and each video or the part a Range header asks for.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                byte[] body = request.getPath().endsWith("a.mp4") ? first : request.getPath().endsWith("b.mp4") ? second
                        : "<video src='/v/a.mp4'></video><video src='/v/b.mp4'></video>".getBytes();
                String range = request.getHeader("Range");
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                String to = range == null ? "" : range.replaceAll("bytes=\\d+-", "");
                int end = to.isEmpty() ? body.length - 1 : Integer.parseInt(to);
                return new MockResponse().setResponseCode(range == null ? 200 : 206)
                        .setHeader("Content-Range", "bytes " + from + "-" + end + "/" + body.length)
                        .setBody(new Buffer().write(Arrays.copyOfRange(body, from, end + 1)));
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        AdConfigManager.INSTANCE.setReady(false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The download made here leaves the records (which outlive a test here): other tests' list pages show few rows.
        List<FileEntity> mine = FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().stream().filter(it -> it.getUrl().startsWith(url("/"))).collect(Collectors.toList());
        FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().removeAll(mine);
        Executors.newSingleThreadExecutor().submit(() -> mine.forEach(FileDownloadTaskMgr.INSTANCE.getFileDao()::delete)).get();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** The latest activity the app started, one of class page. */
    private Intent started(Class<? extends Activity> page) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The running app opens the browser at url; as Android does, the main activity stops behind it. */
    private ActivityController<WebBrowserActivity> openBrowser(ActivityController<PixActivity> main, Intent open) throws Exception {
        main.pause();
        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class, open).setup();
        main.stop();
        idle(300);
        return browser;
    }

    /** The browser's page starts (the engine's onPageStarted); its URL, as the browser loaded it. */
    private static String pageStarts(WebBrowserActivity browser, String url) {
        WebView web = browser.getMWeb().getMParser().getWebView();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        return url;
    }

    /** A long press on refresh force-parses the page; the parse script's bridge answers with two videos. */
    private void forceParseTwoVideos(WebBrowserActivity browser, String page) throws Exception {
        WebView web = browser.getMWeb().getMParser().getWebView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        pageStarts(browser, page);
        browser.findViewById(R.id.s).performLongClick();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("AndroidWebView.onSucceed"));
        ((ParserHolder) shadowOf(web).getJavascriptInterface("AndroidWebView")).onSucceed("{\"urls\":[[\"" + url("/v/a.mp4")
                + "\",\"mp4\",\"720p\"],[\"" + url("/v/b.mp4") + "\",\"mp4\",\"360p\"]],\"title\":\"Clip\",\"image\":\"\"}");
        TextView hint = browser.findViewById(R.id.u);
        waitFor("results", () -> hint.getText().toString().equals("2 videos found"));
    }

    /** The main activity was asked to the front; as Android does, it resumes over the browser. */
    private void mainComesToFront(ActivityController<WebBrowserActivity> browser, ActivityController<PixActivity> main) throws Exception {
        assertTrue((started(PixActivity.class).getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        browser.pause();
        main.restart().resume();
        browser.stop();
        idle(500);
    }

    /** The hint's tap brings the main activity to the front, where the result dialog shows. */
    private TaskAddFragment tapHint(ActivityController<WebBrowserActivity> browser, ActivityController<PixActivity> main) throws Exception {
        browser.get().findViewById(R.id.u).performClick();
        mainComesToFront(browser, main);
        TaskAddFragment dialog = null;
        for (Fragment f : PageNavigator.INSTANCE.current().getFragmentManager().getFragments()) {
            if (f instanceof TaskAddFragment) dialog = (TaskAddFragment) f;
        }
        assertTrue(main.get().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && dialog.isResumed() && dialog.isVisible());
        assertEquals(View.VISIBLE, ((ViewGroup) dialog.requireView().findViewById(R.id.D)).getChildAt(1).getVisibility());
        return dialog;
    }

    @Test
    public void linkOpenedWhileClosedStartsTheAppFirstAndSavesTheChosenVideo() throws Exception {
        String page = url("/watch");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(page)).setPackage(app.getPackageName());
        view.setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // The browser opened cold hands the link to the main activity, created first; that opens it in a browser.
        WebBrowserActivity cold = Robolectric.buildActivity(WebBrowserActivity.class, view).create().get();
        assertTrue(cold.isFinishing());
        mainOpensTheLinkAndSavesTheSecondVideo(started(PixActivity.class), page);
    }

    /** The main activity started with the link opens it in a browser: force parse, the hint, the second video chosen, Download. */
    private void mainOpensTheLinkAndSavesTheSecondVideo(Intent start, String page) throws Exception {
        assertEquals(page, start.getDataString());
        ActivityController<PixActivity> main = Robolectric.buildActivity(PixActivity.class, start).setup();
        waitFor("the link opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = started(WebBrowserActivity.class);
        assertEquals(page, open.getDataString());
        ActivityController<WebBrowserActivity> browser = openBrowser(main, open);

        forceParseTwoVideos(browser.get(), page);
        View dialog = tapHint(browser, main).requireView();
        ((ViewGroup) dialog.findViewById(R.id.D)).getChildAt(1).performClick();
        dialog.findViewById(R.id.w).performClick();
        String video = url("/v/b.mp4");
        waitFor("saved", () -> FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().stream().anyMatch(it -> it.getUrl().equals(video)));
        FileEntity row = FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().stream().filter(it -> it.getUrl().equals(video)).findFirst().get();
        assertArrayEquals(second, Files.readAllBytes(new File(DownloadFilesKt.getEntityPath(row)).toPath()));
        // The downloads page, opened by Download, lists it (its task row, or its completed row).
        waitFor("listed", () -> downloadsPage() != null && downloadsPage().getMDatas().stream().anyMatch(it ->
                it == row || it instanceof DownloadTask && ((DownloadTask) it).getUrl().equals(video)));
    }

    @Test
    public void resultDialogOfABrowserOpenedFromTheAppShowsInFrontAlsoAfterExit() throws Exception {
        ActivityController<PixActivity> main = Robolectric.buildActivity(PixActivity.class).setup();
        waitFor("start", AdConfigManager.INSTANCE::isReady);
        PageNavigator.INSTANCE.openUrl(url("/watch"));
        ActivityController<WebBrowserActivity> browser = openBrowser(main, started(WebBrowserActivity.class));
        forceParseTwoVideos(browser.get(), url("/watch"));
        tapHint(browser, main);
        // Back, back, "Exit the app?" -> Exit: as Android does, the browser shows again, with no main activity alive.
        for (int i = 0; i < 2; i++) {
            main.get().onBackPressed();
            idle(300);
        }
        Fragment exit = PageNavigator.INSTANCE.current().getFragmentManager().findFragmentById(R.id.pix_main_container);
        exit.requireView().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.get().isFinishing());
        main.pause();
        browser.restart().resume();
        main.stop().destroy();
        // It behaves as one opened while the app is closed.
        assertTrue(browser.get().isFinishing());
        mainOpensTheLinkAndSavesTheSecondVideo(started(PixActivity.class), url("/watch"));
    }

    @Test
    public void urlEditorShowsTheCurrentPageEachTime() throws Exception {
        ActivityController<PixActivity> main = Robolectric.buildActivity(PixActivity.class).setup();
        waitFor("start", AdConfigManager.INSTANCE::isReady);
        PageNavigator.INSTANCE.openUrl(url("/watch"));
        ActivityController<WebBrowserActivity> controller = openBrowser(main, started(WebBrowserActivity.class));
        WebBrowserActivity browser = controller.get();
        String page = pageStarts(browser, url("/watch"));
        browser.findViewById(R.id.c).performClick();
        idle(300);
        EditText input = browser.findViewById(R.id.edit_url);
        assertEquals(page, input.getText().toString());
        // An empty try, then back to the page, which the user leaves for another.
        input.setText("");
        browser.findViewById(R.id.btn_go).performClick();
        browser.getMEdit().requireView().findViewById(R.id.g).performClick(); // the editor's back arrow
        StartTest.idle(); // the browser opens a page at most every 260 ms (real time)
        assertFalse(browser.getMEdit().isAdded());
        String next = pageStarts(browser, url("/next"));
        browser.findViewById(R.id.c).performClick();
        idle(300);
        assertEquals(next, ((EditText) browser.findViewById(R.id.edit_url)).getText().toString());
        // Words without a dot are searched for whole: "&" goes out encoded.
        ((EditText) browser.findViewById(R.id.edit_url)).setText("cats & dogs");
        browser.findViewById(R.id.btn_go).performClick();
        StartTest.idle();
        assertEquals("https://www.google.com/search?client=lightning&ie=UTF-8&oe=UTF-8&q=cats+%26+dogs",
                shadowOf(browser.getMWeb().getMParser().getWebView()).getLastLoadedUrl());
        browser.findViewById(R.id.c).performClick();
        idle(300);

        // "Open a site to find its videos" asks the main activity for its editor, prefilled with the browser's page.
        browser.getMEdit().requireView().findViewById(R.id.g).performClick();
        idle(300);
        browser.findViewById(R.id.X).performClick();
        mainComesToFront(controller, main);
        assertEquals(next, ((EditText) main.get().findViewById(R.id.edit_url)).getText().toString());
    }
}
