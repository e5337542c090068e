/*
 * Implements ConfigLoader by sending both calls to the TrackingManager singleton. loadConfig
 * passes the holder's app id and key to requestSignedApi and returns its string. setLoaded does
 * something only when shouldRequestAd accepts the flag: it first refreshes DownloaderDelegate's
 * navigation, then launches an ad request with the id and key from AppContextHolder's config.
 */
package app.download;

import ad.analysis.tools.TrackingManager;

import app.config.AppContextHolder;
import app.config.ConfigLoader;
import app.config.DeviceIdHolder;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;

public final class AppConfigProvider implements ConfigLoader {
    @Override
    public String loadConfig(DeviceIdHolder cfgBase) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(cfgBase, "cfgBase");
        return TrackingManager.INSTANCE.requestSignedApi(cfgBase.getAppId(), cfgBase.getAppKey());
    }


    @Override
    public void setLoaded(boolean loaded) {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        if (trackingManager.shouldRequestAd(loaded)) {
            DownloaderDelegate.INSTANCE.getMNavigation().refresh();
            trackingManager.launchAdRequest(AppContextHolder.INSTANCE.getConfig().getAppId(), AppContextHolder.INSTANCE.getConfig().getAppKey());
        }
    }
}
