// Stand-in for the AppLovin MAX loaded-ad handle (com.applovin.mediation.MaxAd); the app reads nothing
// of it, it only hands it back (MaxNativeAdLoader.destroy).
package com.applovin.mediation;

public interface MaxAd {
}
