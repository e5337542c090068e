/*
 * Starts DownloadService under Robolectric, with okdownload reset and the delegate re-initialised,
 * and checks the notification text posted for the downloading list held by FileDownloadTaskMgr.
 * One test seeds one running entity and expects a foreground notification counting it, with the
 * service still running. The other leaves the list empty and expects a completion notification and
 * a self-stop. tearDown clears the list because it lives in a singleton that outlives each test.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import app.download.task.FileDownloadTaskMgr;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.service.DownloadService;
import com.liulishuo.okdownload.OkDownload;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
    }

    @After
    public void tearDown() {
        FileDownloadTaskMgr.INSTANCE.getDownloadingTasks().clear();
    }

    /**
     * Reads the notification's main text; String.valueOf turns a missing text into "null" instead
     * of throwing.
     */
    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void serviceShowsRunningCountInTheForeground() {
        FileDownloadTaskMgr.INSTANCE.getDownloadingTasks().add(new FileEntity("a", "http://127.0.0.1/a", "", "", "/tmp", "a"));
        // Runs onCreate, then onStartCommand with no flags and start id 1.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        assertEquals("1 downloading", text(shadowOf(service.get()).getLastForegroundNotification()));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void serviceWithNothingRunningSaysAllCompleteAndStops() {
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Here the notification is read from NotificationManager by id 1235 rather than as the
        // service's foreground notification.
        assertEquals("download task all complete", text(shadowOf(nm).getNotification(1235)));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
