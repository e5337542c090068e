// Stand-in for the AppLovin privacy settings (com.applovin.sdk.AppLovinPrivacySettings): keeps the
// consent flag only.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
