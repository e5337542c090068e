/*
 * Starts the app from its launcher activity, then has the delegate's navigation open a downloaded
 * file. The history pager must appear inside VideoActivity with three tabs. All must list the
 * downloaded file, and Recent the file recorded as played. Both files are prepared before launch
 * with DownloadMainTest.write. One sits in the default download dir, and the other is registered
 * through the task manager. The qualifiers give a 360 × 740 dp screen.
 */
package com.lanmetec.downloader.fragments;

import static app.history.HistoryDatabaseHelperTest.io;
import static com.lanmetec.downloader.DownloadMainTest.shown;
import static com.lanmetec.downloader.DownloadMainTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.config.AppContextHolder;
import app.download.DownloadFilesKt;
import app.download.DownloaderDelegate;
import app.download.task.FileDownloadTaskMgr;
import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.video.VideoActivity;

import java.io.File;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Playing a file opens the player with its tabbed play lists: all files, recently played, unfinished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class, qualifiers = "w360dp-h740dp")
public class HistoryPagerTest {
    @Test
    public void playerShowsAllAndRecentTabs() throws Exception {
        File saved = write(AppContextHolder.getConfig().getDefaultDownloadDir(), "saved.mp4");
        File seen = write(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "seen.mp4");
        // Recording the file through the task manager is what should put it under Recent.
        io((s, c) -> FileDownloadTaskMgr.INSTANCE.replaceEntity(DownloadFilesKt.fileToEntity(seen), c));
        Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The navigation is asked to open the saved file, which should bring up the player and its
        // pager.
        DownloaderDelegate.INSTANCE.getMNavigation().setFileState(DownloadFilesKt.fileToEntity(saved), false);
        shadowOf(Looper.getMainLooper()).idle();
        // The shared instance must be the one actually attached, hence the isAdded check with its
        // parent.
        HistoryViewPagerFragment pagerPage = HistoryViewPagerFragment.Companion.getInstance();
        assertTrue(pagerPage.isAdded() && pagerPage.getParentFragment() instanceof VideoActivity);
        ViewPager pager = pagerPage.requireView().findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Recent", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("Videos", pager.getAdapter().getPageTitle(2).toString());

        assertTrue(shown(pagerPage, 0).contains("saved.mp4"));
        assertTrue(shown(pagerPage, 1).contains("seen.mp4"));
        // shown switched to tab 1 last, so Recent is current when the test ends.
        assertEquals(1, pager.getCurrentItem());
    }
}
