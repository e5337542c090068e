/*
 * Shows the file ActionMenu in a plain Robolectric activity and reads the resulting AlertDialog's
 * list. The options added first, second and third must appear as Delete, File info and Rename in
 * that order. Clicking position 2 must run only the third option's action.
 */
package app.home.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.config.AppContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The file action menu: its options in order, and a tap runs the chosen action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionMenuTest {
    @Test
    public void menuListsItsOptionsAndRunsTheChosenOne() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppCompat's AlertDialog needs an AppCompat theme on the activity it is shown in.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<String> ran = new ArrayList<>();
        ActionMenu menu = new ActionMenu();
        menu.addFirstOption(() -> {
            ran.add("delete");
            return Unit.INSTANCE;
        });
        menu.addSecondOption(() -> {
            ran.add("info");
            return Unit.INSTANCE;
        });
        menu.addThirdOption(() -> {
            ran.add("rename");
            return Unit.INSTANCE;
        });

        menu.show(activity);
        // Picks up the dialog opened by show as the latest one Robolectric recorded.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(Arrays.asList("Delete", "File info", "Rename"),
                Arrays.asList(list.getAdapter().getItem(0).toString(), list.getAdapter().getItem(1).toString(),
                        list.getAdapter().getItem(2).toString()));
        // Position 2 and id 2 select Rename; the list's click listener gets a null view.
        list.performItemClick(null, 2, 2);
        // Idles the main looper so the action runs even if the click result is delivered through a
        // posted message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("rename"), ran);
    }
}
