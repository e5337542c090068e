package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class HomeKeyReceiver extends BroadcastReceiver {

    public final String reasonKey = "reason";

    public final String recentAppsReason = "recentapps";

    public final String homeKeyReason = "homekey";

    // System dialogs are closed when the home or recent-apps key is pressed.
    @Override
    public void onReceive(Context context, Intent intent) {
        String stringExtra;
        i.e0.d.o.e(context, "context");
        i.e0.d.o.e(intent, "intent");
        // Only CLOSE_SYSTEM_DIALOGS with a reason extra counts; an intent without that extra is
        // ignored.
        if (i.e0.d.o.a("android.intent.action.CLOSE_SYSTEM_DIALOGS", intent.getAction()) && (stringExtra = intent.getStringExtra(this.reasonKey)) != null) {
            // Home and recent-apps both mark a restart pending; any other reason changes nothing.
            if (i.e0.d.o.a(stringExtra, this.homeKeyReason) || i.e0.d.o.a(stringExtra, this.recentAppsReason)) {
                DownloaderDelegate.INSTANCE.setRestartPending(true);
            }
        }
    }
}
