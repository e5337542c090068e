/*
 * Builds home-list sections from real files and history rows and checks the item layout. folder
 * creates six 3-byte files with rising modification times, so newest first is the reverse of the
 * array order. The directory tests call buildDirectoryItems with a path, an inline count, a title
 * and a name mapper. They inspect the header, the inline names, the grouped DownloadTask and the
 * trailing BottomItem. The history test resets the HistoryDatabaseHelper instance, inserts six
 * pages and expects an ad PlaceInfo after the fourth entry.
 */
package app.home.loader;

import static app.history.HistoryDatabaseHelperTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.AppContextHolder;
import app.data.model.DownloadTask;
import app.data.model.HistoryEntry;
import app.data.model.PlaceInfo;
import app.history.HistoryDatabaseHelper;
import app.ui.adapter.BottomItem;
import app.ui.adapter.TitledCounter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home list sections built from files really on disk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeLoaderHelperTest {
    /**
     * Each test gets a fresh directory that is removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File folder() throws IOException {
        File dir = tmp.newFolder("Videos");
        // .x.hwbk appears in neither expected list, so the builder must leave it out.
        String[] names = {"a.mp4", "b.mp4", "c.mp4", "d.mp4", "skip.mp4", ".x.hwbk"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            // Times are 1,000,000 ms apart: a.mp4 gets 1,000,000 and .x.hwbk 6,000,000, so after
            // skip.mp4, d.mp4 is the newest listed file.
            f.setLastModified(1_000_000L * (i + 1));
        }
        return dir;
    }

    @Test
    public void directorySectionListsNewestFirstAndGroupsTheRest() throws IOException {
        File dir = folder();
        // Shows two files inline and excludes skip.mp4 by name. The mapper returns each file's
        // name, so items compare equal to plain strings.
        ArrayList<Object> items = HomeLoaderHelper.buildDirectoryItems(dir.getPath(), 2, "Videos",
                File::getName, null, false, new HashSet<>(Collections.singleton("skip.mp4")));

        // Five items: the header, d.mp4, c.mp4, a More group holding b.mp4 and a.mp4, and the
        // bottom item.
        assertEquals(5, items.size());
        assertEquals("Videos", ((TitledCounter) items.get(0)).getTitle());
        assertEquals(Arrays.asList("d.mp4", "c.mp4"), items.subList(1, 3));
        DownloadTask more = (DownloadTask) items.get(3);
        assertEquals("More", more.getTaskName());
        assertEquals(Arrays.asList("b.mp4", "a.mp4"), more.getItems());
        assertTrue(items.get(4) instanceof BottomItem);
    }

    @Test
    public void allFilesGoIntoOneFolderGroupWhenNoneAreShownInline() throws IOException {
        File dir = folder();
        // With 0 inline there is no header, and every file lands in one group named after the
        // title. That includes skip.mp4, now that the skip set is empty.
        ArrayList<Object> items = HomeLoaderHelper.buildDirectoryItems(dir.getPath(), 0, "Videos",
                File::getName, null, true, new HashSet<>());

        DownloadTask group = (DownloadTask) items.get(0);
        assertEquals("Videos", group.getTaskName());
        assertTrue(group.isFinished());
        assertEquals(Arrays.asList("skip.mp4", "d.mp4", "c.mp4", "b.mp4", "a.mp4"), group.getItems());
        assertTrue(items.get(1) instanceof BottomItem);
    }

    @Test
    public void historySectionListsVisitedPagesWithAnAdSlotAfterEveryFourth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        // Clears the shared instance so the next call builds a helper on this test's application.
        HistoryDatabaseHelper.setInstance(null);
        HistoryDatabaseHelper history = HistoryDatabaseHelper.Companion.getOrCreateInstance(app);
        for (int i = 0; i < 6; i++) {
            HistoryEntry page = new HistoryEntry();
            page.url = "https://p" + i + ".test/";
            io((s, c) -> history.insert(page, c));
            // A few milliseconds apart, so p5 is clearly the newest page.
            Thread.sleep(3);
        }

        ArrayList<Object> items = io((s, c) -> HomeLoaderHelper.buildHistoryItems());
        // Nine items: the header, p5 to p2, the ad slot at index 5, p1, p0, then the bottom item.
        assertEquals(9, items.size());
        assertTrue(items.get(0) instanceof TitledCounter);
        assertEquals("https://p5.test/", ((HistoryEntry) items.get(1)).url);
        assertTrue(items.get(5) instanceof PlaceInfo);
        assertEquals("https://p0.test/", ((HistoryEntry) items.get(7)).url);
        assertTrue(items.get(8) instanceof BottomItem);
    }
}
