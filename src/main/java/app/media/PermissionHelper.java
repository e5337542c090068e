/*
 * Requests storage permissions through RxPermissions and guides the user after a denial.
 * requestStoragePermission runs the callback at once if write access is already granted. Otherwise
 * it asks for write and read together as one combined result and hands that result to
 * onGrantResult. A denial that still carries a rationale shows a dialog whose button re-enters the
 * request with the same callback. A denial without one shows a dialog that opens the app's system
 * settings page. Each step records a tagged event through the PageMain TagLogger.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;
import com.lanmetec.common.R;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Single shared entry point for storage permission requests. Each call builds an RxPermissions for the
 * activity it is given.
 */
public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    /**
     * Set only by setPermissionHelper. getPermissionHelper neither reads nor stores it, so it is
     * bound to the activity last passed to setPermissionHelper.
     */
    public static RxPermissions permissionHelper = null;

    /**
     * All the static handlers below share this logger. Each key it tracks gets the PageMain_
     * prefix, as in PageMain_ShowGrantStart.
     */
    public static TagLogger logger = new TagLogger("PageMain");

    public final TagLogger getLogger() {
        return logger;
    }

    /**
     * Returns a helper bound to the activity passed in. Nothing is cached between calls.
     */
    public final RxPermissions getPermissionHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A constructor never yields null, so the check that follows only restates the non-null
        // return type.
        RxPermissions helper = new RxPermissions(activity);
        Intrinsics.checkNotNull(helper);
        return helper;
    }


    public final void setPermissionHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        permissionHelper = new RxPermissions(activity);
    }

    public final boolean hasStoragePermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only write access is tested here. Read access is requested alongside it below but is not
        // checked.
        return getPermissionHelper(activity).isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @SuppressLint("CheckResult")
    public final void requestStoragePermission(final FragmentActivity activity, Function0<Unit> onGrant) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onGrant, "onGrant");

        // This fast path invokes the callback directly, with no logging, dialog or request.
        if (hasStoragePermission(activity)) {
            onGrant.invoke();
            return;
        }

        // The callback sits in a mutable holder shared by the subscriber and the dialogs. Once it
        // has run, it can be replaced for any later emission.
        Ref.ObjectRef onGrantForOnce = new Ref.ObjectRef();
        onGrantForOnce.element = onGrant;

        // The $default helper with mask 2 fills the missing value with an empty string.
        TagLogger.putStringDefault$default(logger, "ShowGrantStart", null, 2, null);

        // requestEachCombined folds both permissions into one Permission. It is granted only if
        // all are granted, and its rationale flag is set if any denied permission allows a
        // rationale.
        Observable request = getPermissionHelper(activity).requestEachCombined("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The subscription is not kept, so it cannot be disposed from here. Each emitted result
        // goes to onGrantResult.
        if (request != null) {
            request.subscribe((Consumer<Permission>) result -> onGrantResult(onGrantForOnce, activity, result));
        }
    }


    /**
     * Three outcomes. A grant runs the callback. If result.shouldShowRequestPermissionRationale is set, the dialog asks again.
     * Otherwise the dialog sends the user to this app's settings screen.
     */
    public static final void onGrantResult(Ref.ObjectRef onGrantForOnce, FragmentActivity activity, Permission result) {
        Intrinsics.checkNotNullParameter(onGrantForOnce, "$onGrantForOnce");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        if (result.granted) {
            TagLogger.putStringDefault$default(logger, "showGrantSucceed", null, 2, null);
            ((Function0) onGrantForOnce.element).invoke();
            // Replacing the callback with NoOpAction after its first run means a repeated granted
            // result through this holder runs nothing more.
            onGrantForOnce.element = NoOpAction.instance;
        } else if (result.shouldShowRequestPermissionRationale) {
            TagLogger.putStringDefault$default(logger, "showGrantFail", null, 2, null);
            // Tapping grant dismisses the dialog and restarts the request with the still-pending
            // callback, so a later grant runs it.
            AlertDialog box = new AlertDialog.Builder(activity).setIcon(R.mipmap.a).setTitle("Permission request").setMessage("Download file need storage permission").setPositiveButton("grant", (dialog, which) -> requestGrant(activity, onGrantForOnce, dialog, which)).create();
            box.show();
        } else {
            TagLogger.putStringDefault$default(logger, "showGrantForbid", null, 2, null);
            // With no rationale flag, the button opens the app's details page in system settings
            // instead of requesting again.
            AlertDialog box = new AlertDialog.Builder(activity).setIcon(R.mipmap.a).setTitle("Permission request").setMessage("Download file need storage permission").setPositiveButton("grant", (dialog, which) -> openAppSettings(activity, dialog, which)).create();
            box.show();
        }
    }


    /**
     * This handler serves the rationale dialog. It restarts the whole flow, including the
     * already-granted fast path, with the callback currently in the holder.
     */
    public static final void requestGrant(FragmentActivity activity, Ref.ObjectRef onGrantForOnce, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onGrantForOnce, "$onGrantForOnce");

        dialog.dismiss();
        instance.requestStoragePermission(activity, (Function0) onGrantForOnce.element);
    }

    /**
     * This handler serves the no-rationale dialog. It never runs the grant callback itself, so the
     * flow ends here unless the caller requests again.
     */
    public static final void openAppSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "$activity");

        dialog.dismiss();
        TagLogger.putStringDefault$default(logger, "showGrant_view_setting", null, 2, null);

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI package:<this app's package name> selects this app's own details page.
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
        startActivityChecked(activity, intent);
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivityChecked(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
