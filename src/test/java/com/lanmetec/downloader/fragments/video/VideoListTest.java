/*
 * Puts two small files in the app's default download directory, attaches VideoListFragment to a
 * Robolectric activity and checks that both names appear as row titles. It then finds one.mp4's
 * adapter position in the fragment's data, opens that row's menu, picks Delete, confirms the
 * question dialog and polls until the row is gone. The final checks compare the directory contents
 * and the row count with the titles read before deletion, so the directory must hold only these
 * two files when the test starts.
 */
package com.lanmetec.downloader.fragments.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppContextHolder;
import app.download.DownloaderDelegate;
import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The video list shows the files of the storage root; Delete from a row's menu removes file and row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoListTest {
    /**
     * Reads titles from the RecyclerView's attached children rather than from the adapter, so only
     * rows that have been laid out count. Children without an R.id.title view are skipped.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    @Test
    public void listsStorageFilesAndDeletesFromRowMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application is registered before getConfig is asked for the download directory a few
        // lines below.
        AppContextHolder.setApplication(app);
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
        File dir = new File(AppContextHolder.getConfig().getDefaultDownloadDir());
        dir.mkdirs();
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        VideoListFragment page = new VideoListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling the main looper runs posted work so the list is filled before its titles are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = titles(page.mList);
        assertTrue(shown.toString(), shown.contains("one.mp4") && shown.contains("two.mp4"));

        int row = 0;
        while (!(page.getMDatas().get(row) instanceof FileEntity && ((FileEntity) page.getMDatas().get(row)).getFilename().equals("one.mp4"))) row++;
        page.mList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_menu).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            // The menu entry is found by its text. If no entry reads "Delete", nothing is clicked
            // and the question lookup below fails.
            if (menu.getAdapter().getItem(i).toString().equals("Delete")) menu.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The question names the file it deletes.
        TextView question = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(question.getText().toString().endsWith("one.mp4 ?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion completes asynchronously. The loop polls up to 200 times, 10 ms apart (about 2
        // s), idling the looper each round so updates posted to the main thread reach the list.
        for (int i = 0; i < 200 && titles(page.mList).contains("one.mp4"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A count of 1 holds only if the directory had nothing but the two files written above.
        assertEquals(1, dir.list().length);
        assertTrue(new File(dir, "two.mp4").exists());
        assertEquals(shown.size() - 1, titles(page.mList).size());
        assertFalse(titles(page.mList).contains("one.mp4"));
    }
}
