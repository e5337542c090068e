package app.history

import android.app.Application
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The download table (database_download) round trip through DownloadDbHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadDbHelperTest {
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun downloadRowsRoundTripThroughInsertUpdateAndDelete() {
        val app = RuntimeEnvironment.getApplication()
        val db = DownloadDbHelper(app)
        val entity = FileEntity("Clip", "https://cdn.test/v.mp4", "https://cdn.test/c.jpg",
            "https://site.test/", "/sdcard/dl", "clip.mp4").apply { length = 2048; json = "{\"k\":1}" }

        val uid = io { db.insert(entity) }
        val stored = io { db.getAll() }.single()
        assertEquals(entity, stored)
        assertEquals(uid, stored.uid)
        assertEquals(2048L, stored.length)
        assertEquals("{\"k\":1}", stored.json)
        assertTrue(!stored.done)

        stored.done = true
        io { db.update(stored) }
        assertTrue(io { db.getAll() }.single().done)
        // The recent-tasks file is a separate database of the same schema.
        assertTrue(io { RecentDbHelper(app).getAll() }.isEmpty())

        assertEquals(1, io { db.delete(stored) })
        assertTrue(io { db.getAll() }.isEmpty())
    }
}
