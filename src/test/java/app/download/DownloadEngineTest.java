/*
 * Runs the download engine end to end under Robolectric against a local MockWebServer that serves
 * a fixed 256 KiB patterned body. Before each test, okdownload's process-wide engine is reset and
 * the app delegate is re-initialised on this test's application. The download tests drive real
 * tasks through add, start, cancel, resume, retry and delete. They poll with waitFor while
 * advancing the main looper, then check the saved file, the Room rows and the Range headers the
 * server recorded. The last test asks the configured DownloadStrategy for block counts directly,
 * without touching the network.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.download.task.FileDownloadTaskMgr;
import app.parser.coroutines.MediaItem;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadEngineTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * At 256 KiB the throttled server, sending 4 KiB every 100 ms, needs 64 rounds or about 6.4 s,
     * which leaves time to cancel mid-transfer.
     */
    private final byte[] body = new byte[256 * 1024];
    /**
     * Range headers seen by the dispatcher. It adds to this list on server threads and the test
     * reads it, so every access locks the list.
     */
    private final List<String> ranges = new ArrayList<>();
    /**
     * Volatile because the dispatcher reads it on server threads while the test thread clears it
     * before resuming.
     */
    private volatile boolean slow = true;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Fills the body with a repeating, non-constant pattern; for example byte 9 is 9*31 % 251
        // = 279 % 251 = 28. A misplaced or shifted range then fails assertArrayEquals.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31 % 251);
        app = RuntimeEnvironment.getApplication();
        // okdownload keeps one engine per process; each test starts its own on this test's app.
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
        // Robolectric reports no free space unless told; okdownload checks it before writing.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 100000, 100000);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls the condition until it holds and fails after 20 s of wall time. Each round idles the
     * main looper 50 ms so posted callbacks run, then sleeps 20 ms so download threads make
     * progress.
     */
    private static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // Moves Robolectric's clock too: okdownload reports progress at most every 200 ms of it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private FileEntity entity(String name) {
        // The URL points at this server under /name and the file goes to the dl folder in the
        // app's files dir; the last argument is name plus ".part".
        return new FileEntity(name, server.url("/" + name).toString(), "", "", new File(app.getFilesDir(), "dl").getPath(), name + ".part");
    }

    // Room refuses the main thread, so the rows are read on another one.
    private List<FileEntity> rows() throws Exception {
        // Blocks on get() until the DAO read finishes; a DAO failure comes back wrapped in
        // ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> FileDownloadTaskMgr.INSTANCE.getFileDao().getAll()).get();
    }

    // Serves body, or the part a Range header asks for; slowly while `slow` is set.
    private void serveBody() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                MockResponse response;
                if (range == null) {
                    response = new MockResponse().setBody(new Buffer().write(body));
                } else {
                    synchronized (ranges) { ranges.add(range); }
                    // Accepts "bytes=FROM-TO" or "bytes=FROM-". The -1 limit keeps a trailing
                    // empty element, so "bytes=1000-" splits into ["1000", ""].
                    String[] fromTo = range.substring("bytes=".length()).split("-", -1);
                    int from = Integer.parseInt(fromTo[0]);
                    // An open range runs to the last byte. Ends are inclusive, hence end + 1 as
                    // the exclusive bound of copyOfRange.
                    int end = fromTo[1].isEmpty() ? body.length - 1 : Integer.parseInt(fromTo[1]);
                    byte[] part = java.util.Arrays.copyOfRange(body, from, end + 1);
                    // Answers with 206 and a Content-Range that carries the full length, so the
                    // client knows the total size even on a partial response.
                    response = new MockResponse().setResponseCode(206)
                            .setHeader("Content-Range", "bytes " + from + "-" + end + "/" + body.length)
                            .setBody(new Buffer().write(part));
                }
                // The flag is read for each request, so clearing it affects only requests made
                // after the change.
                return slow ? response.throttleBody(4 * 1024, 100, TimeUnit.MILLISECONDS) : response;
            }
        });
    }

    @Test
    public void addedDownloadPausesResumesCompletesAndDeletes() throws Exception {
        serveBody();
        FileEntity fileInfo = entity("clip");
        boolean[] added = {false};
        // The callback reports success through its first argument; the one-element array lets the
        // lambda store it.
        FileDownloadTaskMgr.INSTANCE.add(fileInfo, (ok, msg) -> { added[0] = ok; return Unit.INSTANCE; });
        waitFor("add", () -> added[0]);
        DownloadTask task = DownloadFilesKt.getTaskOfEntity(fileInfo);
        DownloadFilesKt.removeBreakPoint(task);
        DownloadFilesKt.startDownload(task, "test", false, false, true);
        app.download.bind.DownloadTaskState state = DownloadFilesKt.getTaskRecord(task);
        // Waits until block 0 has bytes, so the cancel below lands while the throttled transfer is
        // still running.
        waitFor("first bytes", () -> state.getBlockDownloaded().getOrDefault(0, 0L) > 0L);

        task.cancel();
        // Marks the record paused before waiting for okdownload to report the task IDLE; the
        // entity must not be done yet.
        state.setPaused(true);
        waitFor("pause", () -> com.liulishuo.okdownload.StatusUtil.getStatus(task) == com.liulishuo.okdownload.StatusUtil.Status.IDLE);
        assertFalse(fileInfo.getDone());

        state.setPaused(false);
        // Turning off throttling before the restart lets the remaining bytes arrive quickly.
        slow = false;
        DownloadFilesKt.startDownload(task, "downloading_list", false, false, false);
        waitFor("completion", () -> FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().contains(fileInfo));

        // Renamed from its title, holding the served bytes, and its row saved as done.
        File saved = new File(DownloadFilesKt.getEntityPath(fileInfo));
        assertEquals("clip.vd.mp4", saved.getName());
        assertArrayEquals(body, java.nio.file.Files.readAllBytes(saved.toPath()));
        assertTrue(rows().stream().filter(it -> it.getUid() == fileInfo.getUid()).findFirst().get().getDone());
        assertFalse(FileDownloadTaskMgr.INSTANCE.getDownloadingTasks().contains(fileInfo));
        // The resume asked only for the bytes after those already on disk.
        synchronized (ranges) {
            assertTrue(ranges.toString(), ranges.stream().anyMatch(r -> !r.startsWith("bytes=0-")));
        }

        boolean[] deleted = {false};
        DownloadFilesKt.delete(fileInfo, () -> { deleted[0] = true; return Unit.INSTANCE; });
        // Waits for both the callback and the file's removal, because either may finish first.
        waitFor("delete", () -> deleted[0] && !saved.exists());
        assertTrue(rows().stream().noneMatch(it -> it.getUid() == fileInfo.getUid()));
        assertFalse(FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().contains(fileInfo));
        // Looks the task up again from the entity and expects no breakpoint left in okdownload's
        // store for its id.
        assertNull(OkDownload.with().breakpointStore().get(DownloadFilesKt.getTaskOfEntity(fileInfo).getId()));
    }

    @Test
    public void failingDownloadRetriesEightTimesThenResumesFromReparsedUrl() throws Exception {
        // Full speed from the start, because this test measures retries, not a pause.
        slow = false;
        serveBody();
        Dispatcher bodies = server.getDispatcher();
        // Wraps the body dispatcher: any path starting with /gone gets 404, and any other path,
        // such as /fresh, is served normally.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().startsWith("/gone") ? new MockResponse().setResponseCode(404) : bodies.dispatch(request);
            }
        });
        List<Function2<? super Boolean, ? super String, Unit>> reparse = new ArrayList<>();
        // Replaces the delegate's navigation with a stub whose moveFile only records its callback.
        // The test expects the download code to call moveFile after it gives up, and invoking the
        // callback later plays the page's reply.
        DownloaderDelegate.mNavigation = new DownloadController() {
            public void clearAll() {}
            public void moveFile(FileEntity file, Function2<? super Boolean, ? super String, Unit> cb) { reparse.add(cb); }
            public void refresh() {}
            public void removeFile(String name) {}
            public void renameFile(String name) {}
            public void setFileState(FileEntity file, boolean persistent) {}
            public void showFiles(ArrayList<MediaItem> showFileEntry) {}
        };
        FileEntity fileInfo = entity("gone");
        DownloadTask task = DownloadFilesKt.getTaskOfEntity(fileInfo);
        DownloadFilesKt.startDownload(task, "test", false, false, true);
        waitFor("reparse request", () -> !reparse.isEmpty());
        // Eight retries plus the first attempt make at least nine requests to the 404 path.
        assertEquals(8, DownloadFilesKt.getTaskRecord(task).getRetryCount());
        assertTrue(server.getRequestCount() >= 9);

        // The page gave a fresh link: the task is rebuilt on it and the file completes.
        reparse.get(0).invoke(true, server.url("/fresh").toString());
        waitFor("completion", () -> fileInfo.getDone() && FileDownloadTaskMgr.INSTANCE.getDownloadedTasks().contains(fileInfo));
        assertArrayEquals(body, java.nio.file.Files.readAllBytes(new File(DownloadFilesKt.getEntityPath(fileInfo)).toPath()));
    }

    @Test
    public void blockCountFollowsSizeLevelsAndApiCap() {
        // Uses the strategy of the engine built in setUp; the server URLs only give the tasks a
        // valid address.
        DownloadStrategy strategy = OkDownload.with().downloadStrategy();
        // One MiB, so 10 * mb and 150 * mb mean file sizes of 10 MiB and 150 MiB.
        long mb = 0x00100000L;
        DownloadTask plain = new DownloadTask.Builder(server.url("/a").toString(), app.getFilesDir()).build();
        assertEquals(1, strategy.determineBlockCount(plain, 10 * mb));
        // Three blocks by size, capped at two from API 29 on (Robolectric runs API 35).
        assertEquals(2, strategy.determineBlockCount(plain, 150 * mb));
        DownloadTask fixed = new DownloadTask.Builder(server.url("/b").toString(), app.getFilesDir()).setConnectionCount(5).build();
        // An explicit connection count wins over the size-based choice, even for a small file.
        assertEquals(5, strategy.determineBlockCount(fixed, 10 * mb));
    }
}
