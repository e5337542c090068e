/*
 * Shows a loaded interstitial when invoked with an activity, the ad and a result callback. An ad
 * that is not ready is reported as false at once; otherwise a new listener is installed and the
 * display outcome reaches the callback later.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InterstitialShower extends Lambda implements Function3 {
    public final InterstitialAdapter adapter;

    public final void showInterstitial(Activity activity, MaxInterstitialAd maxInterstitialad, Function1<? super Boolean, Unit> onShower) {
        InterstitialAdapter adapter = this.adapter;
        // The ad must be non-null here, unlike in the adapter's isReady check.
        if (!maxInterstitialad.isReady()) {
            adapter.log("InterstitialAD MaxInterstitialAd is not ready");
            onShower.invoke(false);
        } else {
            // Setting this listener replaces the one installed while loading.
            MaxAdListener listener = (MaxAdListener)(new InterstitialListener(adapter, onShower));
            maxInterstitialad.setListener(listener);
            maxInterstitialad.showAd();
        }
    }

    @Override
    public Object invoke(Object activity, Object ad, Object onShower) {
        this.showInterstitial((Activity)activity, (MaxInterstitialAd)ad, (Function1)onShower);
        return Unit.INSTANCE;
    }

    public InterstitialShower(InterstitialAdapter adapter) {
        super(3);
        this.adapter = adapter;
    }
}
