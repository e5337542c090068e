/*
 * Checks the three-tab pager of DownloadMainActivity. write() creates a small file and is reused
 * by HistoryPagerTest. shown() switches to a tab and polls that tab's list until titled rows
 * appear. The test empties the recent-files database the task manager holds and then prepares
 * three files. One goes in the default download dir and one in the private download dir. A third
 * is recorded through the task manager as played. Each tab is then expected to show its own file,
 * with Recent selected when the activity opens.
 */
package com.lanmetec.downloader;

import static app.history.HistoryDatabaseHelperTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config.AppContextHolder;
import app.download.DownloadFilesKt;
import app.download.DownloaderDelegate;
import app.download.task.FileDownloadTaskMgr;
import app.history.RecentDbHelper;
import com.lanmetec.common.ui.fragment.ViewPagerFragment;
import com.lanmetec.downloader.fragments.MainViewPagerFragment;
import com.lanmetec.downloader.fragments.PlayListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tabbed play lists show downloaded files, recently played files and unfinished files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadMainTest {
    public static File write(String dir, String name) throws IOException {
        new File(dir).mkdirs();
        // Three bytes make the file non-empty; mkdirs above is harmless if the dir exists.
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    /** Switches to a tab and returns the titles of the rows it shows once its load is back on the main thread. */
    public static List<String> shown(ViewPagerFragment pagerPage, int tab) throws InterruptedException {
        ViewPager pager = pagerPage.requireView().findViewById(R.id.view_pager);
        // Passing false switches tabs without a smooth scroll, so the new page is current at once.
        pager.setCurrentItem(tab, false);
        List<String> out = new ArrayList<>();
        // Polls up to 100 × 20 ms and stops at the first pass that finds any titled row. Rows that
        // arrive after that are not collected, and an empty list comes back if none appear.
        for (int i = 0; i < 100 && out.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The tab's fragment is looked up again from the pager page's map on each pass.
            RecyclerView list = ((PlayListFragment) pagerPage.getMFragmentMap().get(tab)).mList;
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView title = list.getChildAt(c).findViewById(R.id.title);
                // Rows with no title view or an empty title are skipped.
                if (title != null && title.length() > 0) out.add(title.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void tabsShowFilesRecentAndUnfinishedRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
        // The task manager opens its recent-files database once per process, so in the test JVM it
        // holds what earlier tests played; a fresh install has none.
        Method recent = FileDownloadTaskMgr.class.getDeclaredMethod("getTaskDao");
        recent.setAccessible(true);
        RecentDbHelper recentDb = (RecentDbHelper) recent.invoke(FileDownloadTaskMgr.INSTANCE);
        // Room's clearAllTables rejects calls on the main thread; here it goes through io.
        io((s, c) -> {
            recentDb.getDatabase().clearAllTables();
            return null;
        });
        // The saved file, in the default download dir, is expected only under All (tab 0).
        write(AppContextHolder.getConfig().getDefaultDownloadDir(), "saved.mp4");
        // The part file, in the private download dir, is expected only under Videos (tab 2).
        write(AppContextHolder.getConfig().getPrivateDownloadDir(), "part.mp4");
        File played = write(app.getFilesDir().getPath(), "played.mp4");
        // The played file sits outside both download dirs and is recorded through the task
        // manager, so it is expected only under Recent (tab 1).
        io((s, c) -> FileDownloadTaskMgr.INSTANCE.replaceEntity(DownloadFilesKt.fileToEntity(played), c));

        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class,
                new Intent().setClassName(app, DownloadMainActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainViewPagerFragment pagerPage = (MainViewPagerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // The pager opens on tab 1, Recent.
        assertEquals(1, pager.getCurrentItem());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(Arrays.asList("All", "Recent", "Videos"), tabs);
        assertEquals(Arrays.asList("played.mp4"), shown(pagerPage, 1));
        List<String> all = shown(pagerPage, 0); // also holds downloads that other tests left in the task manager
        assertTrue(all.contains("saved.mp4") && !all.contains("part.mp4") && !all.contains("played.mp4"));
        assertEquals(Arrays.asList("part.mp4"), shown(pagerPage, 2));
        // The last shown call switched to tab 2, so this confirms that switch held.
        assertEquals(2, pager.getCurrentItem());
    }
}
