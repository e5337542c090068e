/*
 * Round-trips one FileEntity through DownloadDbHelper: insert, read back, mark done and update,
 * then delete. Every call runs on the IO dispatcher through HistoryDatabaseHelperTest.io. Between
 * the update and the delete it opens RecentDbHelper and expects it to be empty, so rows written to
 * the download table must not show up there.
 */
package app.history;

import static app.history.HistoryDatabaseHelperTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The download table (database_download) round trip through DownloadDbHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadDbHelperTest {
    @Test
    public void downloadRowsRoundTripThroughInsertUpdateAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadDbHelper db = new DownloadDbHelper(app);
        FileEntity entity = new FileEntity("Clip", "https://cdn.test/v.mp4", "https://cdn.test/c.jpg",
                "https://site.test/", "/sdcard/dl", "clip.mp4");
        entity.setLength(2048);
        entity.setJson("{\"k\":1}");

        long uid = io((s, c) -> db.insert(entity));
        List<FileEntity> all = io((s, c) -> db.getAll());
        FileEntity stored = all.get(0);
        assertEquals(1, all.size());
        // After the equality check come the fields the constructor does not set: uid from the
        // insert, length and json from the setters, and done still false.
        assertEquals(entity, stored);
        assertEquals(uid, stored.getUid());
        assertEquals(2048L, stored.getLength());
        assertEquals("{\"k\":1}", stored.getJson());
        assertFalse(stored.getDone());

        stored.setDone(true);
        io((s, c) -> {
            db.update(stored);
            // The result of update is not needed, so the block returns null to fit io's return
            // type.
            return null;
        });
        List<FileEntity> updated = io((s, c) -> db.getAll());
        assertTrue(updated.get(0).getDone());
        // The recent-tasks file is a separate database of the same schema.
        RecentDbHelper recentDb = new RecentDbHelper(app);
        List<FileEntity> recent = io((s, c) -> recentDb.getAll());
        assertTrue(recent.isEmpty());
        recentDb.getDatabase().close();

        // delete must report exactly one affected row; io returns it boxed, and the cast unboxes
        // it.
        assertEquals(1, (int) io((s, c) -> db.delete(stored)));
        List<FileEntity> after = io((s, c) -> db.getAll());
        assertTrue(after.isEmpty());
    }
}
