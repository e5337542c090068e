package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;
import com.lanmetec.common.R$mipmap;

import g.m.a.a;
import g.m.a.f_2;

import h.a.a.a.b;
import h.a.a.d.c;

import i.e0.d.b0;
import i.e0.d.o;

/**
 * Single shared entry point for storage permission requests. It keeps one f_2 in a static field
 * across all calls.
 */
public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    /**
     * Created on first use by getPermissionHelper and replaced only by setPermissionHelper. Until
     * replaced, it stays bound to the activity it was first built with.
     */
    public static f_2 permissionHelper = null;

    public static TagLogger logger = new TagLogger("PageMain");

    public final TagLogger getLogger() {
        return logger;
    }

    /**
     * Only the first call's activity is used. Later calls return the cached helper and ignore the
     * activity passed in.
     */
    public final f_2 getPermissionHelper(FragmentActivity activity) {
        o.e(activity, "activity");

        if (permissionHelper == null) {
            permissionHelper = new f_2(activity);
        }
        f_2 helper = permissionHelper;
        o.c(helper);
        return helper;
    }


    public final void setPermissionHelper(FragmentActivity activity) {
        o.e(activity, "activity");
        permissionHelper = new f_2(activity);
    }

    /**
     * Checks only the write permission, although requestStoragePermission asks for both read and
     * write.
     */
    public final boolean hasStoragePermission(FragmentActivity activity) {
        o.e(activity, "activity");
        return getPermissionHelper(activity).h("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission(final FragmentActivity activity, i.e0.c.a<i.w> onGrant) {
        o.e(activity, "activity");
        o.e(onGrant, "onGrant");

        if (hasStoragePermission(activity)) {
            onGrant.invoke();
            return;
        }

        // The callback sits in a mutable holder so onGrantResult can swap it for a no-op after it
        // runs.
        b0 onGrantForOnce = new b0();
        onGrantForOnce.a = onGrant;

        TagLogger.putStringDefault$default(logger, "ShowGrantStart", null, 2, null);

        b request = getPermissionHelper(activity).n("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        if (request != null) {
            request.r((c<a>) result -> onGrantResult(onGrantForOnce, activity, result));
        }
    }


    /**
     * Three outcomes. A grant runs the callback. If result.c is set, the dialog asks again.
     * Otherwise the dialog sends the user to this app's settings screen.
     */
    public static final void onGrantResult(b0 onGrantForOnce, FragmentActivity activity, a result) {
        o.e(onGrantForOnce, "$onGrantForOnce");
        o.e(activity, "$activity");

        if (result.b) {
            TagLogger.putStringDefault$default(logger, "showGrantSucceed", null, 2, null);
            ((i.e0.c.a) onGrantForOnce.a).invoke();
            // After the callback has run once, any later grant through this holder does nothing.
            onGrantForOnce.a = NoOpAction.instance;
        } else if (result.c) {
            TagLogger.putStringDefault$default(logger, "showGrantFail", null, 2, null);
            AlertDialog box = new AlertDialog.Builder(activity).setIcon(R$mipmap.a).setTitle("Permission request").setMessage("Download file need storage permission").setPositiveButton("grant", (dialog, which) -> requestGrant(activity, onGrantForOnce, dialog, which)).create();
            box.show();
        } else {
            TagLogger.putStringDefault$default(logger, "showGrantForbid", null, 2, null);
            AlertDialog box = new AlertDialog.Builder(activity).setIcon(R$mipmap.a).setTitle("Permission request").setMessage("Download file need storage permission").setPositiveButton("grant", (dialog, which) -> openAppSettings(activity, dialog, which)).create();
            box.show();
        }
    }


    /**
     * Asks again with whatever the holder holds now. That is still the original callback, because
     * no grant has run yet.
     */
    public static final void requestGrant(FragmentActivity activity, b0 onGrantForOnce, DialogInterface dialog, int which) {
        o.e(activity, "$activity");
        o.e(onGrantForOnce, "$onGrantForOnce");

        dialog.dismiss();
        instance.requestStoragePermission(activity, (i.e0.c.a) onGrantForOnce.a);
    }

    /**
     * The user grants the permission by hand on the system app details screen. No result comes
     * back to this class.
     */
    public static final void openAppSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        o.e(activity, "$activity");

        dialog.dismiss();
        TagLogger.putStringDefault$default(logger, "showGrant_view_setting", null, 2, null);

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a URI of the form package:<this app's package name>, which the settings screen
        // needs.
        intent.setData(Uri.parse(o.m("package:", activity.getPackageName())));
        startActivityChecked(activity, intent);
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
