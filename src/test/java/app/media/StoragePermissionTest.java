/*
 * Drives PermissionHelper through the permission requests that Robolectric records. host() builds
 * a created activity and binds the helper to it before any request is made. answer() reads the
 * activity's last system request, grants its permissions in the shadow application if the answer
 * is a grant, and feeds the result back through onRequestPermissionsResult. The grant test checks
 * that the action runs once after the answer and again at once when the permission is already
 * held. The refusal test checks that the action does not run and that exactly one dialog is shown.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Storage permission flow: the system request, a grant runs the action once, a refusal shows the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoragePermissionTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The helper is a single shared instance, so each test binds it to its own activity before
        // calling requestStoragePermission.
        PermissionHelper.instance.setPermissionHelper(activity);
        return activity;
    }

    private static void answer(AppCompatActivity activity, int result) {
        // Idling first makes sure a request posted to the main looper has reached the activity
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system permission request", request);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The result callback alone does not change what Robolectric reports as granted.
            // Granting in the shadow application makes the later hasStoragePermission check and
            // the already-granted path see the permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Every requested permission gets the same result, as from one system prompt; the request
        // may carry more than one permission.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Passing back the recorded request code lets the helper match the answer to its own
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantRunsTheActionOnce() {
        AppCompatActivity activity = host();
        AtomicInteger granted = new AtomicInteger();
        PermissionHelper.instance.requestStoragePermission(activity, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        // Zero before the answer: the action waits for the system result.
        assertEquals(0, granted.get());
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted.get());
        assertTrue(PermissionHelper.instance.hasStoragePermission(activity));

        // Already granted: the action runs at once, without asking again.
        PermissionHelper.instance.requestStoragePermission(activity, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        // Counted right after the call with no looper idle, so in the granted case the action runs
        // synchronously inside requestStoragePermission.
        assertEquals(2, granted.get());
    }

    @Test
    public void refusalShowsThePermissionDialog() {
        AppCompatActivity activity = host();
        AtomicInteger granted = new AtomicInteger();
        PermissionHelper.instance.requestStoragePermission(activity, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(0, granted.get());
        // One answer for both permissions: one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // getLatestDialog is the one dialog counted above, the permission dialog shown on refusal.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
