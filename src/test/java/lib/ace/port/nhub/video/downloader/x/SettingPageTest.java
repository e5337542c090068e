/*
 * Two Robolectric tests start PixActivity, reach the settings fragment through openSettings and
 * act on its rows through row, which maps an item's index in getMDatas to the RecyclerView's view
 * holder. The first stores a favourite history entry before opening the page so a bookmark row
 * exists, then drives the PIN and share rows by taking the started intents from the activity's
 * shadow and feeding results back by hand. The second replaces FlurryTracker's static
 * eventListener to capture what the feedback dialog reports, then follows the guide row to its
 * page and asset. openSettings sets the activity field, so it must run before anything reads it.
 */
package lib.ace.port.nhub.video.downloader.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.HistoryEntry;
import app.data.model.HistoryHolder;
import app.history.HistoryDatabaseHelper;
import app.history.HistoryDatabaseHelperTest;
import app.media.FlurryTracker;
import app.ui.adapter.TitledCounter;
import com.lanmetec.downloader.fragments.FileRenameTest;
import com.lanmetec.downloader.fragments.SimpleFileListFragment;
import com.lanmetec.downloader.pin.PinEntryActivity;
import com.lanmetec.downloader.pin.PinManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** The main page's settings tab opens the settings page; its rows do their work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class SettingPageTest {
    /**
     * Set by openSettings; each test calls that first, so later shadow lookups refer to that
     * test's activity.
     */
    private PixActivity activity;

    /** Starts the app and taps the settings tab of its main page. */
    private SettingPageFragment openSettings() throws Exception {
        activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StartTest.idle();
        activity.findViewById(R.id.tab_settings).performClick();
        StartTest.idle();
        // Searches the fragments of the navigator's current page; a tap that added no settings
        // page fails here with a message instead of a later null.
        for (Fragment f : PageNavigator.INSTANCE.current().getFragmentManager().getFragments()) {
            if (f instanceof SettingPageFragment) return (SettingPageFragment) f;
        }
        throw new AssertionError("no settings page");
    }

    /** The shown row of item in the page's list. */
    private static View row(SimpleFileListFragment page, Object item) {
        RecyclerView list = page.requireView().findViewById(R.id.file_list);
        // findViewHolderForAdapterPosition gives null for an item not laid out or for indexOf's
        // -1, and itemView then throws, so callers pass only items that are listed and bound.
        return list.findViewHolderForAdapterPosition(page.getMDatas().indexOf(item)).itemView;
    }

    /** The first item of the page's list of the given type. */
    private static Object first(SimpleFileListFragment page, Class<?> type) {
        // Returns in list order; for example, with a TitledCounter before a HistoryHolder, asking
        // for HistoryHolder skips the counter.
        for (Object item : page.getMDatas()) if (type.isInstance(item)) return item;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void settingsRowsShowAndPinSwitchAndShareWork() throws Exception {
        // A page the user made a favourite: the settings page lists it as a bookmark.
        HistoryEntry fav = new HistoryEntry();
        fav.url = "https://example.com/";
        fav.title = "Example";
        fav.favDate = System.currentTimeMillis();
        HistoryDatabaseHelper history = HistoryDatabaseHelper.Companion.getOrCreateInstance(RuntimeEnvironment.getApplication());
        // The insert is made before openSettings so the page's first list load can include the
        // entry.
        HistoryDatabaseHelperTest.io((s, c) -> history.insert(fav, c));
        SettingPageFragment page = openSettings();
        assertEquals("Settings", ((TextView) page.requireView().findViewById(R.id.L)).getText().toString());
        RecyclerView list = page.requireView().findViewById(R.id.file_list);
        // One child per item means every row is bound, which row relies on.
        assertEquals(page.getMDatas().size(), list.getChildCount());
        assertEquals("Bookmarks", ((TextView) row(page, first(page, TitledCounter.class)).findViewById(R.id.title)).getText().toString());
        // Each menu row (separator, PIN, share, feedback, guide) shows its icon: a drawable with a size.
        for (Object item : new Object[]{page.getMNullEntity(), page.getMPinSwitchEntity(), page.getMShareEntity(),
                page.getMFeedBackEntity(), page.getMGuideEntity()}) {
            Drawable icon = ((ImageView) row(page, item).findViewById(R.id.cover)).getDrawable();
            // A drawable without an intrinsic size reports -1, so an icon with no set size fails
            // here.
            assertTrue(String.valueOf(item), icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0);
        }
        // The bookmark, in a sixth of the row: its title under its icon, as wide as the cell.
        View mark = row(page, first(page, HistoryHolder.class));
        TextView title = mark.findViewById(R.id.title);
        View cover = mark.findViewById(R.id.cover);
        assertEquals("Example", title.getText().toString());
        assertTrue(title.getTop() >= cover.getBottom() && title.getWidth() >= cover.getWidth());

        // The PIN switch opens the PIN screen; the PIN set there turns the switch on.
        assertFalse(page.getMPinSwitchEntity().getConfigure());
        row(page, page.getMPinSwitchEntity()).performClick();
        // Robolectric records the start instead of launching it; its intent is used to build the
        // PIN screen directly.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        PinEntryActivity pin = Robolectric.buildActivity(PinEntryActivity.class, request.intent).setup().get();
        ((EditText) pin.findViewById(R.id.pin_input)).setText("1234");
        pin.findViewById(R.id.pin_ok).performClick();
        assertTrue(pin.isFinishing());
        // The result is not delivered by itself; receiveResult returns RESULT_OK for that intent
        // so the activity's result handling runs and the switch entity can turn on.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(PinManager.hasPin(activity));
        assertTrue(page.getMPinSwitchEntity().getConfigure());

        // Share app: its dialog's choice sends a text share with the app's store link.
        row(page, page.getMShareEntity()).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first choice by position without a row view.
        choices.performItemClick(null, 0, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the share intent itself sits under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void feedbackRowSendsTextAndGuideRowOpensGuide() throws Exception {
        SettingPageFragment page = openSettings();
        List<String> sent = new ArrayList<>();
        // Only report_url events are kept, so other tracked events do not enter sent.
        FlurryTracker.eventListener = (key, values) -> {
            if (key.equals("report_url")) sent.add(values.get("value"));
            return Unit.INSTANCE;
        };
        row(page, page.getMFeedBackEntity()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // findEdit looks through the dialog's view tree for its text field.
        FileRenameTest.findEdit(dialog.getWindow().getDecorView()).setText("no sound on this site");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the report and the toast run before they are checked.
        StartTest.idle();
        // A one-element list prints as "[text]", so this also proves exactly one report was sent.
        assertEquals("[no sound on this site]", sent.toString());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());

        // Guide: the page with its steps.
        row(page, page.getMGuideEntity()).performClick();
        StartTest.idle();
        Fragment home = PageNavigator.INSTANCE.current();
        GuideFragment guide = (GuideFragment) home.getFragmentManager().findFragmentById(R.id.pix_main_container);
        assertTrue(guide.isSupportVisible() && !page.isAdded());
        // The first item is the header row; the steps start at the second.
        assertEquals("Tutorial", ((TextView) row(guide, guide.getMDatas().get(0)).findViewById(R.id.title)).getText().toString());
        View step = row(guide, guide.getMDatas().get(1));
        assertEquals("1", ((TextView) step.findViewById(R.id.title)).getText().toString());
        assertEquals("How to download videos", ((TextView) step.findViewById(R.id.des)).getText().toString());
        // The step's button opens the guide's page in the browser.
        step.findViewById(R.id.btn_view_tutorial).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("file:///android_asset/homepage.html", browser.getDataString());
        // That page ships in the app's assets.
        try (java.io.InputStream asset = activity.getAssets().open(browser.getData().getLastPathSegment())) {
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("<title>"));
        }
        // Back from the guide: the main page's home page again.
        activity.onBackPressed();
        // Lets the back navigation finish before visibility is checked.
        StartTest.idle();
        assertTrue(home.isVisible() && !guide.isAdded());
    }
}
