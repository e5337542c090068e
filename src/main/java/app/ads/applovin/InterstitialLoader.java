/*
 * Loads an interstitial for the adapter when invoked with an activity and a callback. It reads the
 * interstitial unit id from the adapter's config, logs it, builds a MaxInterstitialAd for that
 * activity, attaches a listener holding the callback and the ad, then starts the load. The loaded
 * ad reaches the caller only through that listener.
 */
package app.ads.applovin;

import android.app.Activity;

import ads.loader.AdLoader;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InterstitialLoader extends Lambda implements Function2 {
    public final InterstitialAdapter adapter;

    public final void loadInterstitial(Activity activity, Function1<? super MaxInterstitialAd, Unit> adLoader) {
        AdLoader loader = this.adapter;
        loader.log("InterstitialAD MaxInterstitialAd start ".concat(String.valueOf(loader.getSlot().getManager().getConfig().getInterstitial())));
        String id = this.adapter.getSlot().getManager().getConfig().getInterstitial();
        loader = this.adapter;
        loader.log("id = ".concat(String.valueOf((String)id)));

        InterstitialAdapter owner = this.adapter;
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(id, activity);
        // The listener is set before loadAd so the load result is routed to adLoader.
        MaxAdListener listener = (MaxAdListener)(new InterstitialAdListener(owner, adLoader, interstitialAd));
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();
    }

    @Override
    public Object invoke(Object activity, Object adLoader) {
        // The untyped invoke casts its arguments and returns Unit, as Function2 requires.
        this.loadInterstitial((Activity)activity, (Function1)adLoader);
        return Unit.INSTANCE;
    }

    public InterstitialLoader(InterstitialAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }
}
