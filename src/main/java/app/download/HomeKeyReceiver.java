/*
 * Broadcast receiver that marks DownloaderDelegate as pending restart when the system closes its
 * dialogs because of the home or recent-apps key. Any other action, a missing reason extra or any
 * other reason leaves the flag untouched.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class HomeKeyReceiver extends BroadcastReceiver {

    public final String reasonKey = "reason";

    public final String recentAppsReason = "recentapps";

    public final String homeKeyReason = "homekey";

    // System dialogs are closed when the home or recent-apps key is pressed.
    @Override
    public void onReceive(Context context, Intent intent) {
        String stringExtra;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The reason extra is read only after the action matches, and a null reason ends handling
        // with no change.
        if (Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", intent.getAction()) && (stringExtra = intent.getStringExtra(this.reasonKey)) != null) {
            if (Intrinsics.areEqual(stringExtra, this.homeKeyReason) || Intrinsics.areEqual(stringExtra, this.recentAppsReason)) {
                DownloaderDelegate.INSTANCE.setRestartPending(true);
            }
        }
    }
}
