/*
 * Holds the rename helpers shared with VideoRenameTest and tests them on FileListFragment.
 * findEdit searches a view tree depth-first for the first EditText. bindRow has the page's adapter
 * create and bind a holder for item 0 outside any RecyclerView. renameFromMenu taps that row's
 * menu button and picks the "Rename" entry. It then fills in the edit field, confirms, and waits
 * until the row's filename matches. The test checks the disk afterwards and rebinds the row to
 * read the title it shows.
 */
package com.lanmetec.downloader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import me.drakeet.multitype.MultiTypeAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.config.AppContextHolder;
import app.download.DownloaderDelegate;
import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Rename from a file row's menu renames the file on disk and in its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileRenameTest {
    /**
     * Children are searched in index order, so the first EditText found depth-first is returned;
     * null if there is none.
     */
    public static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The page's own adapter makes and binds the row of its first item, as its list does. */
    public static RecyclerView.ViewHolder bindRow(FragmentActivity activity, BasicFileListFragment page) {
        MultiTypeAdapter adapter = page.getMAdapter();
        // Handing the adapter the page's own data list makes item 0 the row the caller placed
        // there.
        adapter.setItems(page.getMDatas());
        // A detached FrameLayout is only the parent used to inflate the row; the holder is never
        // added to a list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    /** Opens the row menu, picks Rename, types the new name and confirms; waits for the rename. */
    public static void renameFromMenu(FragmentActivity activity, BasicFileListFragment page, FileEntity row, String name)
            throws InterruptedException {
        bindRow(activity, page).itemView.findViewById(R.id.btn_menu).performClick();
        // The row menu must be the latest dialog and an AlertDialog with a list.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // The label is matched through each adapter item's toString, and each matching item is
            // clicked; the view argument is null since none is needed.
            if (list.getAdapter().getItem(i).toString().equals("Rename")) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's labels are checked before typing, so a different dialog fails here instead
        // of later.
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The input is found by type anywhere in the dialog's window.
        findEdit(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 200 × 10 ms for the row's filename to become the new name.
        for (int i = 0; i < 200 && !name.equals(row.getFilename()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fixed extra wait after the filename changes gives the remaining work time to finish
        // before callers check the disk.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void renameFromTheRowMenuRenamesTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        DownloaderDelegate.INSTANCE.onApplicationCreate(app);
        File dir = new File(app.getFilesDir(), "dl");
        dir.mkdirs();
        new File(dir, "old.mp4").createNewFile();
        // The row names the file just created and its directory.
        FileEntity row = new FileEntity("old.mp4", "", "", "", dir.getPath(), "old.mp4");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FileListFragment page = new FileListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getMDatas().clear();
        page.getMDatas().add(row);

        renameFromMenu(activity, page, row, "new.mp4");

        assertTrue(new File(dir, "new.mp4").exists());
        assertFalse(new File(dir, "old.mp4").exists());
        // Rebinding reads what a fresh bind of the updated row shows, not a view bound before the
        // rename.
        assertEquals("new.mp4", ((TextView) bindRow(activity, page).itemView.findViewById(R.id.title)).getText().toString());
    }
}
