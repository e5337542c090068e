package lib.ace.port.nhub.video.downloader.x;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdConfigManager;
import app.config.AppContextHolder;
import app.download.DownloadFilesKt;
import app.download.DownloaderDelegate;
import app.download.task.DownloadListener;
import app.download.task.FileDownloadTaskMgr;
import app.download.task.IgnoreTaskConsumer;
import app.download.task.NoOpTaskConsumer;
import app.parser.coroutines.MediaItem;
import app.parser.coroutines.ParsedVideoResult;
import com.lanmetec.downloader.fragments.FileRenameTest;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** From the app's start: the result dialog adds a download; the downloads page shows, pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadPagesTest.App.class)
public class DownloadPagesTest {
    /**
     * The start with its own okdownload engine: the engine is one per JVM, and other tests leave tasks and a monitor on it.
     * Its ids restart at 1, so the listener's callbacks go back to a fresh process's: a page an earlier test left bound
     * would take this test's task for its own row of the same id and rebind that (re-creating its resume info under the id).
     */
    public static class App extends StartTest.App {
        @Override
        public void onCreate() {
            try {
                java.lang.reflect.Field singleton = com.liulishuo.okdownload.OkDownload.class.getDeclaredField("singleton");
                singleton.setAccessible(true);
                singleton.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            DownloadListener.INSTANCE.setCompleteCallback(IgnoreTaskConsumer.INSTANCE);
            DownloadListener.INSTANCE.setStartCallback(NoOpTaskConsumer.INSTANCE);
            super.onCreate();
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final byte[] body = new byte[256 * 1024];
    private volatile boolean slow;
    private PixActivity activity;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31 % 251);
        // The file, or the part a Range header asks for; throttled while `slow` is set.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                String to = range == null ? "" : range.replaceAll("bytes=\\d+-", "");
                int end = to.isEmpty() ? body.length - 1 : Integer.parseInt(to);
                MockResponse response = new MockResponse().setResponseCode(range == null ? 200 : 206)
                        .setHeader("Content-Range", "bytes " + from + "-" + end + "/" + body.length)
                        .setBody(new Buffer().write(java.util.Arrays.copyOfRange(body, from, end + 1)));
                return slow ? response.throttleBody(2 * 1024, 100, TimeUnit.MILLISECONDS) : response;
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Robolectric reports no free space unless told; okdownload checks it before writing.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // The start loads the saved downloads in the background, then marks the ad config ready.
        AdConfigManager.INSTANCE.setReady(false);
        activity = Robolectric.buildActivity(PixActivity.class).setup().get();
        waitFor("start", AdConfigManager.INSTANCE::isReady);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle(100);
        }
    }

    /** The downloads page on top; the app may have opened others before (its config load does). */
    static DownloadingFragment downloadsPage() {
        DownloadingFragment top = null;
        for (androidx.fragment.app.Fragment f : PageNavigator.INSTANCE.current().getFragmentManager().getFragments()) {
            if (f instanceof DownloadingFragment) top = (DownloadingFragment) f;
        }
        return top;
    }

    private boolean savedAsDone(FileEntity file) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> FileDownloadTaskMgr.INSTANCE.getFileDao().getAll()).get()
                .stream().anyMatch(it -> it.getUid() == file.getUid() && it.getDone());
    }

    @Test
    public void resultDialogShowsTheItemAndItsStartDownloadsTheFile() throws Exception {
        ParsedVideoResult item = new ParsedVideoResult();
        item.setParams("Clip", "", server.url("/watch").toString(), server.url("/v/clip.mp4").toString(), "720p", "mp4");
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(item);
        DownloaderDelegate.mNavigation.showFiles(items);
        idle(500);

        assertEquals("Clip", ((EditText) activity.findViewById(R.id.O)).getText().toString());
        String storage = ((TextView) activity.findViewById(R.id.l0)).getText().toString();
        assertTrue(storage, storage.contains(AppContextHolder.getConfig().getDownloadDir()));
        ViewGroup threads = activity.findViewById(R.id.E);
        assertEquals(View.VISIBLE, threads.getChildAt(1).getVisibility());

        activity.findViewById(R.id.w).performClick();
        waitFor("completion", () -> FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().stream().anyMatch(it -> it.getUrl().equals(item.getUrl())));
        FileEntity row = FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().stream().filter(it -> it.getUrl().equals(item.getUrl())).findFirst().get();
        assertEquals("Clip", row.getTitle());
        assertArrayEquals(body, java.nio.file.Files.readAllBytes(new File(DownloadFilesKt.getEntityPath(row)).toPath()));
        assertTrue(savedAsDone(row));

        // A video without a title can't be added; the button stays ready for another choice.
        item.setParams("", "", server.url("/watch").toString(), server.url("/v/other.mp4").toString(), "720p", "mp4");
        DownloaderDelegate.mNavigation.showFiles(items);
        idle(500);
        TextView start = activity.findViewById(R.id.w);
        String idleText = start.getText().toString();
        start.performClick();
        waitFor("fail dialog", () -> start.isEnabled());
        assertEquals(idleText, start.getText().toString());
    }

    @Test
    public void downloadsPageShowsARunningRowThatPausesResumesAndCompletes() throws Exception {
        slow = true;
        FileEntity file = new FileEntity("Song", server.url("/v/song.mp4").toString(), "", "", AppContextHolder.getConfig().getDefaultDownloadDir(), "song.mp4");
        boolean[] added = {false};
        FileDownloadTaskMgr.INSTANCE.add(file, (ok, msg) -> { added[0] = ok; return kotlin.Unit.INSTANCE; });
        waitFor("add", () -> added[0]);
        DownloadTask task = DownloadFilesKt.getTaskOfEntity(file);
        DownloadFilesKt.startDownload(task, "test", false, false, true);
        waitFor("first bytes", () -> DownloadFilesKt.getTaskRecord(task).getBlockDownloaded().getOrDefault(0, 0L) > 0L);

        DownloaderDelegate.mNavigation.refresh();
        idle(500);
        DownloadingFragment page = downloadsPage();
        waitFor("row", () -> page.getMDatas().contains(task));
        RecyclerView.ViewHolder row = FileRenameTest.bindRow(activity, page);
        assertEquals("Song", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) row.itemView.findViewById(R.id.progress)).getText().toString().endsWith("/256.0 KiB"));
        // Its blocks in the common module's colour, not the downloader module's colour of the same name.
        int blocks = ((com.lanmetec.downloader.ui.MulitProgressBar) row.itemView.findViewById(R.id.mulitProgress)).getMBlockColor();
        assertEquals(0xFF424242, activity.getColor(blocks));

        row.itemView.findViewById(R.id.btn_pause).performClick();
        waitFor("pause", () -> StatusUtil.getStatus(task) == StatusUtil.Status.IDLE);
        assertTrue(file.getPause());
        slow = false;
        row = FileRenameTest.bindRow(activity, page);
        row.itemView.findViewById(R.id.btn_pause).performClick();
        waitFor("completion", () -> FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().contains(file));
        assertTrue(savedAsDone(file));

        // The open page lists the file as completed, no longer as a task row.
        waitFor("completed row", () -> page.getMDatas().contains(file) && !page.getMDatas().contains(task));
        assertTrue(page.isVisible());
    }

    @Test
    public void rowOfACompletedTaskKeepsItsFile() throws Exception {
        // Finished, its resume info removed, not yet renamed: the row bound now must not drop the file.
        File saved = new File(AppContextHolder.getConfig().getDefaultDownloadDir(), "done.mp4");
        saved.getParentFile().mkdirs();
        java.nio.file.Files.write(saved.toPath(), body);
        FileEntity file = new FileEntity("Done", server.url("/v/done.mp4").toString(), "", "", saved.getParent(), "done.mp4");
        DownloadFilesKt.getTaskRecord(DownloadFilesKt.getTaskOfEntity(file)).updateProgress(null);
        assertTrue(saved.exists());
    }
}
