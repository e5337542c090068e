/*
 * Lazy initializer behind AdsModule.manager, so it runs once. It selects the max mediation
 * provider and starts SDK initialization with a completion callback that applies privacy and
 * debugger settings. It then logs the config and returns the module itself.
 */
package app.ads.applovin;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkInitializer extends Lambda<AdsModule> implements Function0<AdsModule> {
    public final AdsModule module;

    public SdkInitializer(AdsModule adsModule) {
        super(0);
        this.module = adsModule;
    }

    public static final void configureSdk(AdsModule adsModule, AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Intrinsics.checkNotNullParameter(adsModule, "this$0");
        AppLovinPrivacySettings.setHasUserConsent(true, adsModule.getApplication().getApplicationContext());
        AppLovinSdk.getInstance(adsModule.getApplication().getApplicationContext()).getSettings().setCreativeDebuggerEnabled(true);
    }

    @Override
    public final AdsModule invoke() {
        AppLovinSdk.getInstance(this.module.getApplication().getApplicationContext()).setMediationProvider("max");
        // configureSdk runs from the SDK's completion callback, not inline, and ignores the
        // configuration it receives.
        AppLovinSdk.initializeSdk(this.module.getApplication().getApplicationContext(), configuration -> configureSdk(this.module, configuration));
        this.module.getBus().log(new InitLogMessage(this.module));
        return this.module;
    }
}
