package app.history

import android.app.Application
import android.os.Looper
import app.data.model.HistoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** History on a real Room database file (database_history) through HistoryDatabaseHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDatabaseHelperTest {
    private val helper = HistoryDatabaseHelper(RuntimeEnvironment.getApplication())
    private val dao get() = helper.database.historyDao()

    private fun entry(url: String, title: String) =
        HistoryEntry().apply { this.url = url; this.title = title; iconPath = "/icons/$title.png" }

    /** Room refuses the main thread, as the app's own callers run these off it. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Starts a call whose callback comes back on the main thread, and waits for it. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val box = ArrayList<T>()
        start { box.add(it) }
        val end = System.currentTimeMillis() + 5000
        while (box.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return box.single()
    }

    @Test
    fun insertRefreshesAKnownUrlAndDropsItsDuplicates() {
        assertTrue(io { helper.insert(entry("https://a.test/", "A")) } > 0)
        io { dao.insert(entry("https://b.test/", "B1")); dao.insert(entry("https://b.test/", "B2")) }

        assertEquals(1L, io { helper.insert(entry("https://a.test/", "A2")) })
        Thread.sleep(5)
        io { helper.insert(entry("https://b.test/", "B3")) }

        val rows = io { helper.getAllHistory() }
        assertEquals(listOf("https://b.test/", "https://a.test/"), rows.map { it.url })
        assertEquals(listOf("B3", "A2"), rows.map { it.title })
        assertEquals("/icons/A2.png", rows[1].iconPath)
    }

    @Test
    fun favouriteToggleMarksAndUnmarksTheUrl() {
        val url = "https://fav.test/page"
        io { helper.insert(entry(url, "Fav")) }
        assertFalse(await<Boolean> { helper.checkFaved(url, it) })

        await<Unit> { done -> helper.addFav(url, true) { done(Unit) } }
        assertTrue(await<Boolean> { helper.checkFaved(url, it) })
        assertEquals(listOf(url), io { helper.loadHistory() }.map { it.url })

        await<Unit> { done -> helper.addFav(url, false) { done(Unit) } }
        assertFalse(await<Boolean> { helper.checkFaved(url, it) })
        assertEquals(0L, io { dao.get(url) }.single().favDate)
    }

    @Test
    fun lastHistoryIsTheNewestPageOrNullWhenEmpty() {
        assertNull(await<HistoryEntry?> { helper.getLastHistory(it) })
        io { helper.insert(entry("https://old.test/", "Old")) }
        Thread.sleep(5)
        io { helper.insert(entry("https://new.test/", "New")) }
        assertEquals("https://new.test/", await<HistoryEntry?> { helper.getLastHistory(it) }?.url)
    }
}
