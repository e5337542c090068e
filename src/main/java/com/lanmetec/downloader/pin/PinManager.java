/*
 * Manages an app PIN lock kept in one private SharedPreferences file. hasPin checks for a nonempty
 * stored value, deletePin clears the whole file, and showPin hands the Activity to the replaceable
 * showPinAction hook. showPinDialog either starts PIN entry or offers to delete or reset the PIN.
 * onActivityResult reacts to the PIN screen's result for REQUEST_CODE. All state is static, and
 * afterAction runs after every dialog choice and every activity result.
 */
package com.lanmetec.downloader.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.media.TagLogger;

import com.lanmetec.downloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinManager {

    public static final int REQUEST_CODE = 1000;

    public static final PinManager INSTANCE = new PinManager();

    public static TagLogger logger = new TagLogger("pinMgr");

    /**
     * Process-wide hook that showPin delegates to; by default it opens PinEntryActivity for
     * REQUEST_CODE.
     */
    public static Function1<? super Activity, Unit> showPinAction = PinEntryActivity.SHOW;

    /**
     * Callback run after a dialog choice and at the end of every onActivityResult. Its default
     * does nothing.
     */
    public static Function0<Unit> afterAction = NoOpAction.INSTANCE;

    public static void deletePin(Activity act) {
        TagLogger.putStringDefault$default(logger, "PinMgr deletePin", null, 2, null);
        // clear removes every key in this preferences file, not only the PIN. commit writes to
        // storage before returning.
        SharedPreferences.Editor editor = act.getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static TagLogger getLogger() {
        return logger;
    }

    public static boolean hasPin(Context ctx) {
        boolean any = false;
        String pin = ctx.getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).getString("pin", "");
        // A missing key returns the empty default, so both no entry and an empty string count as
        // no PIN.
        if ((pin != null ? pin : "").length() > 0) {
            any = true;
        }
        INSTANCE.getLogger().logVerbose(new HasPinMessage(any));
        return any;
    }

    public static void resetPin(Activity act) {
        TagLogger.putStringDefault$default(logger, "PinMgr resetPin", null, 2, null);
        // The stored PIN is cleared before showPinAction opens entry, so hasPin reports false
        // until a new PIN is saved.
        deletePin(act);
        showPin(act);
    }

    public static void setAfterAction(Function0<Unit> afterAction) {
        PinManager.afterAction = afterAction;
    }

    public static void showPin(Activity act) {
        TagLogger.putStringDefault$default(logger, "PinMgr showPin", null, 2, null);
        showPinAction.invoke(act);
    }

    public static void showPinDialog(Activity act) {
        TagLogger.putStringDefault$default(logger, "showPinSet", null, 2, null);
        // With no PIN stored, this goes straight to PIN entry. Otherwise it asks what to do with
        // the existing PIN.
        if (!hasPin(act)) {
            showPin(act);
        } else {
            new AlertDialog.Builder(act).setItems(R.array.pin_options, (dialog, which) -> {
                // Item 0 deletes and item 1 resets, so this order must match R.array.pin_options.
                // Any other index does nothing except run afterAction.
                if (which == 0) {
                    TagLogger.putStringDefault$default(logger, "delete pin", null, 2, null);
                    INSTANCE.deletePin(act);
                } else if (which == 1) {
                    TagLogger.putStringDefault$default(logger, "reset pin", null, 2, null);
                    INSTANCE.resetPin(act);
                }
                afterAction.invoke();
            }).show();
        }
    }

    public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent intent) {
        // Results for other request codes skip PIN handling but still reach afterAction below.
        if (requestCode == REQUEST_CODE) {
            // Every result for this request code is logged at error level, whether it succeeded or
            // not.
            logger.logError(new VerifyResultMessage(resultCode));
            if (resultCode == Activity.RESULT_OK) {
                TagLogger.putStringDefault$default(logger, "verify pin succeed", null, 2, null);
            } else {
                TagLogger.putStringDefault$default(logger, "verify pin fail", null, 2, null);
                // After an unsuccessful result, entry is shown again while a PIN is stored. If the
                // PIN is gone, nothing reopens.
                if (hasPin(act)) {
                    showPin(act);
                }
            }
        }
        afterAction.invoke();
    }

    public static void noOp() {
    }
}
