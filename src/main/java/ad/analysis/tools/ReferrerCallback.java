/*
 * Receives install referrer setup results and reports a single string through
 * TrackingManager.notifyCallback using the shared callback holder. On response code 0 it reads the
 * referrer, stores it in the app config and reports it, falling back to "none". Codes 1 and 2
 * report fixed status strings, and any other code reports nothing. After every setup result the
 * referrer client connection is ended, and a disconnect reports its own status.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReferrerCallback implements InstallReferrerStateListener {
    public final Ref.ObjectRef<Function1<String, Unit>> resultCallback;

    public ReferrerCallback(Ref.ObjectRef<Function1<String, Unit>> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // In the Play Install Referrer library, 0 is OK, 1 is SERVICE_UNAVAILABLE and 2 is
        // FEATURE_NOT_SUPPORTED.
        if (responseCode == 0) {
            Ref.ObjectRef<String> referrer = new Ref.ObjectRef<>();
            // Starts as "none", so a failed read still reports a value.
            referrer.element = "none";
            try {
                InstallReferrerClient referrerClient = TrackingManager.getReferrerClient();
                if (referrerClient != null) {
                    String installReferrer = referrerClient.getInstallReferrer().getInstallReferrer();
                    // A null referrer is stored and reported as "none".
                    if (installReferrer == null) {
                        installReferrer = "none";
                    }
                    referrer.element = installReferrer;
                    AppContextHolder.INSTANCE.getConfig().setInstallRefer(referrer.element);
                } else {
                    // A null client raises Kotlin's uninitialized-property exception, which the
                    // catch below absorbs, leaving "none" to be reported.
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
            } catch (Exception e) {
                // The referrer stays "none" when it cannot be read.
            }
            // Logging and notification sit after the try, so they run whether or not the read
            // succeeded.
            TrackingManager.INSTANCE.getApiLogger().logVerbose(new InstallReferNewModeLog(referrer));
            TrackingManager.notifyCallback(this.resultCallback, referrer.element);
        } else if (responseCode == 1) {
            TrackingManager.notifyCallback(this.resultCallback, "service_unavailable");
        } else if (responseCode == 2) {
            TrackingManager.notifyCallback(this.resultCallback, "not_support");
        }
        // The connection is ended after any response code; unlike the read above, a null client
        // here throws out of this method.
        InstallReferrerClient referrerClient2 = TrackingManager.getReferrerClient();
        if (referrerClient2 != null) {
            referrerClient2.endConnection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
            throw null;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A disconnect only reports a status string; it does not end the connection or retry.
        TrackingManager.notifyCallback(this.resultCallback, "service_disconnected");
    }
}
