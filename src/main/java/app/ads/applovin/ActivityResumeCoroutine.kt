/*
 * Calls AdsModule.managerOf with the module and ignores what it returns.
 */
package app.ads.applovin

fun activityResumeCoroutine(adsModule: AdsModule) {
    AdsModule.managerOf(adsModule)
}
