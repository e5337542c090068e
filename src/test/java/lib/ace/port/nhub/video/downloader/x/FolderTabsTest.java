package lib.ace.port.nhub.video.downloader.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.media.StoragePaths;
import com.lanmetec.downloader.fragments.FileRenameTest;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** From the main page: a folder tab per storage with files, the permission asked, its files listed and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class FolderTabsTest {
    private final File dir = new File(StoragePaths.instance.getVideoDirPath(RuntimeEnvironment.getApplication()));
    private final File pub = new File(StoragePaths.instance.getDownloadsVideoPath());

    /** Two files in the app's hidden folder, one in the public one; then the start. */
    private PixActivity start() throws Exception {
        dir.mkdirs();
        java.nio.file.Files.write(new File(dir, "a.mp4").toPath(), new byte[10]);
        java.nio.file.Files.write(new File(dir, "b.mp4").toPath(), new byte[20]);
        pub.mkdirs();
        java.nio.file.Files.write(new File(pub, "c.mp4").toPath(), new byte[30]);
        PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StartTest.idle();
        return activity;
    }

    /** The user answers the system's storage permission request. */
    private static void answer(PixActivity activity, boolean grant) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system permission request", request);
        int[] results = new int[request.requestedPermissions.length];
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        StartTest.idle();
    }

    @Test
    public void folderTabOpensItsFilesAfterTheGrant() throws Exception {
        PixActivity activity = start();

        ViewGroup tabs = activity.findViewById(R.id.folder_tabs);
        // One tab per storage with files (the app's hidden folder, the public one), each with its count.
        assertEquals(2, tabs.getChildCount());
        TabItemView tab = (TabItemView) tabs.getChildAt(0);
        assertEquals("2", tab.getMCount().getText().toString());
        assertEquals("1", ((TabItemView) tabs.getChildAt(1)).getMCount().getText().toString());
        // Each tab is as wide as the downloading tab: its icon lies wholly inside it.
        assertEquals(activity.findViewById(R.id.tab_downloading).getWidth(), tab.getWidth());
        assertTrue(tab.getMCover().getLeft() >= 0 && tab.getMCover().getRight() <= tab.getWidth());
        tab.performClick();
        StartTest.idle();
        // The system asks for the storage permission; the user grants it.
        answer(activity, true);

        // The storage's file page opens over the home page, headed by the storage, listing its files.
        Fragment home = PageNavigator.INSTANCE.current();
        Fragment page = home.getFragmentManager().findFragmentById(R.id.pix_main_container);
        assertTrue(String.valueOf(page), page instanceof DownloadManagerFragment && page.isVisible());
        DownloadManagerFragment files = (DownloadManagerFragment) page;
        String header = ((TextView) page.getView().findViewById(R.id.j)).getText().toString();
        assertTrue(header, header.contains("Hidden") && header.contains(dir.getPath()));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) page.getView().findViewById(R.id.file_list)).getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (Object row : files.getMDatas()) if (row instanceof FileEntity) names.add(((FileEntity) row).getFilename());
        java.util.Collections.sort(names);
        assertEquals(java.util.Arrays.asList("a.mp4", "b.mp4"), names);
        // The page's back button was given the hidden folder's icon in its own colour: the tab keeps the colour of the tabs not selected.
        assertEquals(((TabItemView) activity.findViewById(R.id.tab_settings)).getMCover().getDrawable().getColorFilter(), tab.getMCover().getDrawable().getColorFilter());

        // Delete from the first row's menu: the file leaves the disk and the list.
        FileRenameTest.bindRow(activity, files).itemView.findViewById(com.lanmetec.downloader.R.id.btn_menu).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals("Delete")) menu.performItemClick(null, i, i);
        }
        StartTest.idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.idle();
        assertEquals(1, dir.list().length);
        assertEquals(1, pub.list().length);
        assertEquals(1, files.getMDatas().size());
        // Back returns to the home page.
        activity.onBackPressed();
        StartTest.idle();
        assertTrue(home.isVisible() && !page.isAdded());
    }

    @Test
    public void refusalAsksOnceAndItsGrantOpensOnePage() throws Exception {
        PixActivity activity = start();
        for (String name : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(name, true);
        }
        ((ViewGroup) activity.findViewById(R.id.folder_tabs)).getChildAt(0).performClick();
        StartTest.idle();
        answer(activity, false);

        // One answer for the request: one dialog asking again.
        List<AlertDialog> asks = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (d.isShowing() && message != null && "Download file need storage permission".contentEquals(message.getText())) asks.add((AlertDialog) d);
        }
        assertEquals(1, asks.size());
        asks.get(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.idle();
        answer(activity, true);

        // One file page over the home page; one back returns home.
        Fragment home = PageNavigator.INSTANCE.current();
        List<Fragment> pages = new ArrayList<>(home.getFragmentManager().getFragments());
        pages.remove(home);
        assertEquals(1, pages.size());
        assertTrue(String.valueOf(pages), pages.get(0) instanceof DownloadManagerFragment);
        activity.onBackPressed();
        StartTest.idle();
        assertTrue(home.isVisible() && !pages.get(0).isAdded());
    }
}
