/*
 * Runs the shared FileRenameTest.renameFromMenu flow against VideoListFragment. A real empty file
 * and a row naming it are made the page's only item. The rename must then move the file on disk
 * and update the row's title.
 */
package app.video.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.config.AppContextHolder;
import app.download.DownloaderDelegate;
import com.lanmetec.downloader.fragments.FileRenameTest;
import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rename from the player's list renames the file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoRenameTest {
    @Test
    public void renameFromThePlayersListRenamesTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        // The delegate is set up with the application before the fragment is created.
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
        File dir = new File(app.getFilesDir(), "vd");
        dir.mkdirs();
        new File(dir, "clip.mp4").createNewFile();
        // The row names the file just created and its directory.
        FileEntity row = new FileEntity("clip.mp4", "", "", "", dir.getPath(), "clip.mp4");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        VideoListFragment page = new VideoListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Clearing first drops anything the page loaded itself, so item 0, which bindRow uses, is
        // this row.
        page.getMDatas().clear();
        page.getMDatas().add(row);

        FileRenameTest.renameFromMenu(activity, page, row, "renamed.mp4");

        assertTrue(new File(dir, "renamed.mp4").exists());
        assertFalse(new File(dir, "clip.mp4").exists());
        // The in-memory row's title must follow the new name, not only the file on disk.
        assertEquals("renamed.mp4", row.getTitle());
    }
}
