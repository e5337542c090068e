/*
 * Tests HistoryDatabaseHelper on a Room database under Robolectric and provides two helpers that
 * other test classes import. io runs a suspend call with runBlocking on Dispatchers.IO. await
 * starts a callback-style call and idles the main looper until exactly one value arrives. The
 * tests cover insert collapsing rows that share a URL, the favourite flag round trip, and finding
 * the newest page. Short sleeps between inserts keep the expected newest-first order unambiguous.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.data.model.HistoryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** History on a real Room database file (database_history) through HistoryDatabaseHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDatabaseHelperTest {
    /**
     * JUnit builds one instance per test method, so each test gets a new helper.
     */
    private final HistoryDatabaseHelper helper = new HistoryDatabaseHelper(RuntimeEnvironment.getApplication());

    private static HistoryEntry entry(String url, String title) {
        HistoryEntry e = new HistoryEntry();
        e.url = url;
        e.title = title;
        // The icon path follows the title, so title A2 gives /icons/A2.png and shows which
        // insert's icon a row kept.
        e.iconPath = "/icons/" + title + ".png";
        return e;
    }

    /** Runs a (suspend) call off the main thread, as Room requires and the app's callers do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T io(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        // The raw cast lets a lambda typed on Continuation<Object> pass as runBlocking's block.
        // The result is cast unchecked to T, so a wrong T fails with ClassCastException at the
        // caller.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
    }

    /** Starts a call whose callback comes back on the main thread, and waits for it. */
    static <T> T await(Consumer<Function1<T, Unit>> start) throws InterruptedException {
        // A list rather than a local variable, because the callback lambda must store into it.
        List<T> box = new ArrayList<>();
        start.accept(value -> {
            box.add(value);
            return Unit.INSTANCE;
        });
        // Polls for up to 5 s, idling the main looper each round so a callback posted there can
        // run.
        long end = System.currentTimeMillis() + 5000;
        while (box.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Exactly one delivery is required; a timeout leaves the box empty and fails here.
        assertEquals(1, box.size());
        return box.get(0);
    }

    private void fav(String url, boolean fav) throws InterruptedException {
        // Blocks until addFav's completion callback runs, passing Unit through await.
        HistoryDatabaseHelperTest.<Unit>await(done -> helper.addFav(url, fav, () -> done.invoke(Unit.INSTANCE)));
    }

    @Test
    public void insertRefreshesAKnownUrlAndDropsItsDuplicates() throws Exception {
        long id = io((s, c) -> helper.insert(entry("https://a.test/", "A"), c));
        assertTrue(id > 0);
        HistoryDao dao = helper.getDatabase().historyDao();
        // Inserts two B rows straight through the DAO, bypassing the helper, to create the
        // duplicates the helper must collapse.
        io((s, c) -> dao.insert(entry("https://b.test/", "B1")) + dao.insert(entry("https://b.test/", "B2")));

        // Inserting a URL that is already stored is expected to return 1 and refresh the row's
        // title and icon.
        assertEquals(1L, (long) io((s, c) -> helper.insert(entry("https://a.test/", "A2"), c)));
        // The sleep makes the B3 insert strictly later than A2, so B3 sorts first.
        Thread.sleep(5);
        io((s, c) -> helper.insert(entry("https://b.test/", "B3"), c));

        List<HistoryEntry> rows = io((s, c) -> helper.getAllHistory(c));
        // Two rows remain: the duplicate B rows collapse into one B3 row listed before A2, and A
        // keeps its URL with the new title and icon.
        assertEquals(2, rows.size());
        assertEquals("B3", rows.get(0).title);
        assertEquals("https://a.test/", rows.get(1).url);
        assertEquals("A2", rows.get(1).title);
        assertEquals("/icons/A2.png", rows.get(1).iconPath);
    }

    @Test
    public void favouriteToggleMarksAndUnmarksTheUrl() throws Exception {
        String url = "https://fav.test/page";
        io((s, c) -> helper.insert(entry(url, "Fav"), c));
        assertFalse(HistoryDatabaseHelperTest.<Boolean>await(cb -> helper.checkFaved(url, cb)));

        fav(url, true);
        assertTrue(HistoryDatabaseHelperTest.<Boolean>await(cb -> helper.checkFaved(url, cb)));
        // loadHistory is expected to list the faved page first.
        List<HistoryEntry> faved = io((s, c) -> helper.loadHistory(c));
        assertEquals(url, faved.get(0).url);

        fav(url, false);
        assertFalse(HistoryDatabaseHelperTest.<Boolean>await(cb -> helper.checkFaved(url, cb)));
        List<HistoryEntry> rows = io((s, c) -> helper.getDatabase().historyDao().get(url));
        // Unfaving keeps the row but resets favDate to 0.
        assertEquals(0L, rows.get(0).favDate);
    }

    @Test
    public void lastHistoryIsTheNewestPageOrNullWhenEmpty() throws Exception {
        // On an empty database the callback receives null.
        assertNull(HistoryDatabaseHelperTest.<HistoryEntry>await(helper::getLastHistory));
        io((s, c) -> helper.insert(entry("https://old.test/", "Old"), c));
        Thread.sleep(5);
        io((s, c) -> helper.insert(entry("https://new.test/", "New"), c));
        assertEquals("https://new.test/", HistoryDatabaseHelperTest.<HistoryEntry>await(helper::getLastHistory).url);
    }
}
