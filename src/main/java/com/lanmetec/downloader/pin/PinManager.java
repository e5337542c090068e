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

    /**
     * Only results carrying this request code are handled as PIN verification in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;

    public static final PinManager INSTANCE = new PinManager();

    public static TagLogger logger = new TagLogger("pinMgr");

    /**
     * Process-wide hook that showPin delegates to. If no other action is assigned, showPin shows
     * nothing.
     */
    public static Function1<? super Activity, Unit> showPinAction = NoOpActivityAction.INSTANCE;

    /**
     * Runs after every dialog choice and after every onActivityResult call, whatever the request
     * code.
     */
    public static Function0<Unit> afterAction = NoOpAction.INSTANCE;

    public final void deletePin(Activity act) {
        TagLogger.logInfo(logger, "PinMgr deletePin", null, 2, null);
        // Clears the whole preferences file, not only the pin key. commit writes synchronously
        // before deletePin returns.
        SharedPreferences.Editor editor = act.getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public final TagLogger getLogger() {
        return logger;
    }

    public final boolean hasPin(Context ctx) {
        boolean any = false;
        String pin = ctx.getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).getString("pin", "");
        // A missing pin and an empty pin both count as no PIN.
        if ((pin != null ? pin : "").length() > 0) {
            any = true;
        }
        INSTANCE.getLogger().logVerbose(new HasPinMessage(any));
        return any;
    }

    public final void resetPin(Activity act) {
        TagLogger.logInfo(logger, "PinMgr resetPin", null, 2, null);
        // Deletion runs first, so hasPin already reads false when showPin runs.
        deletePin(act);
        showPin(act);
    }

    public final void setAfterAction(Function0<Unit> afterAction) {
        PinManager.afterAction = afterAction;
    }

    public final void showPin(Activity act) {
        TagLogger.logInfo(logger, "PinMgr showPin", null, 2, null);
        showPinAction.invoke(act);
    }

    public final void showPinDialog(Activity act) {
        TagLogger.logInfo(logger, "showPinSet", null, 2, null);
        if (!hasPin(act)) {
            showPin(act);
        } else {
            // Item 0 deletes the PIN, and item 1 deletes it and shows the PIN screen again. Any
            // other index only runs afterAction, so the order of R.array.pin_options must match
            // these indexes.
            new AlertDialog.Builder(act).setItems(R.array.pin_options, (dialog, which) -> {
                if (which == 0) {
                    TagLogger.logInfo(logger, "delete pin", null, 2, null);
                    INSTANCE.deletePin(act);
                } else if (which == 1) {
                    TagLogger.logInfo(logger, "reset pin", null, 2, null);
                    INSTANCE.resetPin(act);
                }
                afterAction.invoke();
            }).show();
        }
    }

    public final void onActivityResult(Activity act, int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE) {
            logger.logError(new VerifyResultMessage(resultCode));
            if (resultCode == Activity.RESULT_OK) {
                TagLogger.logInfo(logger, "verify pin succeed", null, 2, null);
            } else {
                TagLogger.logInfo(logger, "verify pin fail", null, 2, null);
                // A failed verification shows the PIN screen again only while a PIN is still
                // stored.
                if (hasPin(act)) {
                    showPin(act);
                }
            }
        }
        // Runs for every request code, not only REQUEST_CODE.
        afterAction.invoke();
    }

    public final void noOp() {
    }
}
