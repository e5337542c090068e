// Stand-in for the AppLovin SDK configuration (com.applovin.sdk.AppLovinSdkConfiguration) handed to
// the initialisation listener; it carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
