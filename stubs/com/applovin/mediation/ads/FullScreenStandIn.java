// Part of the AppLovin MAX stand-in (com.applovin.mediation.ads): the common work of the full-screen
// formats (MaxInterstitialAd, MaxRewardedAd). Plain, no network: loadAd reports onAdLoaded from the
// main looper; showAd opens a full-screen dialog holding a placeholder creative, reports onAdDisplayed,
// and reports onAdHidden when the user closes it (a tap or back).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandInAd;

abstract class FullScreenStandIn {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAdFormat format;
    private boolean ready;
    MaxAdListener listener;

    FullScreenStandIn(String adUnitId, Activity activity, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.format = format;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInAd(adUnitId, format));
        });
    }

    public void showAd() {
        StandInAd ad = new StandInAd(adUnitId, format);
        if (!ready || activity.isFinishing()) {
            if (listener != null) listener.onAdDisplayFailed(ad, new StandInError("ad not ready"));
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        android.view.View creative = StandInAd.placeholder(activity, format);
        creative.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(creative);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdHidden(ad);
        });
        dialog.show();
        if (listener != null) listener.onAdDisplayed(ad);
        onDisplayed(ad);
    }

    void onDisplayed(StandInAd ad) {
    }

    static final class StandInError implements MaxError {
        private final String message;

        StandInError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
