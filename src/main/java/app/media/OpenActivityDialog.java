/*
 * Deferred UI action that asks the user whether to open an activity for a prepared intent. It
 * reads a name/icon pair from a shared ref, records an "openActivity" event, and shows a YES/NO
 * dialog with an optional extra panel; picking YES launches the intent. When the same ref is
 * passed to ResolveIconAction, that action must run first, because an empty ref makes run do
 * nothing. The dialog is built on activity, but the finishing check and panel use ownerActivity,
 * which must be non-null.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.safedk.android.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OpenActivityDialog extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Read when run executes, not at construction, so a result written after construction is still
     * seen.
     */
    public final Ref.ObjectRef<Pair<String, Drawable>> resultHolder;
    public final Activity activity;
    public final Intent intent;
    public final Activity ownerActivity;

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // An unresolved target (null element) skips the event, the dialog and the launch.
        Pair<String, Drawable> result = resultHolder.element;
        if (result != null) {
            Activity acti = activity;
            Intent intent = this.intent;
            Activity act = ownerActivity;
            LogUtil.trackValue$default(LogUtil.instance, "openActivity", String.valueOf(result.getFirst()), false, 4, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(acti);
            builder.setTitle("OPEN " + result.getFirst() + " ?");
            Drawable drawable = result.getSecond();
            builder.setIcon(drawable);
            // Index 0 is YES and index 1 is NO; NO only dismisses the dialog.
            builder.setItems(new CharSequence[]{"YES", "NO"},
                    (dialogInterface, index) -> onItemClicked(intent, act, dialogInterface, index));
            Function3<Activity, Boolean, Boolean, ViewGroup> factory = new PanelHolder().getPanelFactory();
            // The panel is built for the owner activity without the two boolean options; a null
            // panel leaves the dialog with only its list.
            ViewGroup extraView = factory.invoke(act, false, false);
            if (extraView != null) {
                builder.setView(extraView);
            }

            Dialog dialog = builder.create();
            // Showing a dialog for a finishing activity can throw a window-leak or bad-token
            // error, so the dialog is only shown while the owner is alive.
            if (!act.isFinishing()) {
                dialog.show();
            }

        }
    }

    public OpenActivityDialog(Ref.ObjectRef<Pair<String, Drawable>> resultRef, Activity activity, Intent intent, Activity ownerActivity) {
        super(0);
        this.resultHolder = resultRef;
        this.activity = activity;
        this.intent = intent;
        this.ownerActivity = ownerActivity;
    }

    /**
     * Only index 0 (YES) launches. NEW_TASK is added to the caller's intent object itself, and a
     * null activity skips the launch silently.
     */
    public static final void onItemClicked(Intent intent, Activity activity, DialogInterface dialogInterface, int index) {
        Intrinsics.checkNotNullParameter(intent, "$intent");
        if (index == 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                startActivityFromActivity(activity, intent);
            }
        }
    }

    /**
     * Logs the call, then launches; a null intent is ignored.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
