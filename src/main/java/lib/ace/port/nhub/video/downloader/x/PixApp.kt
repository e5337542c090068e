/*
 * The application class installs multidex in attachBaseContext. In onCreate it calls DexBridge
 * before super, sets the storage root folder to "pix" and starts Koin with PixAppKoinSetup, which
 * loads koinModule. It then initializes DownloaderDelegate and AdConfigManager, in that order.
 */
package lib.ace.port.nhub.video.downloader.x

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import ads.loader.AdManager
import ads.loader.TrackerListener
import app.media.StoragePaths
import app.download.DownloaderDelegate
import app.ad.AdConfigManager
import app.ads.applovin.AdsModule
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import pix.host.app.shared.ui.nav.core.PixTracker

open class PixApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        android.support.multidex.MultiDex.install(this)
    }
    /**
     * PixTracker is also bound as TrackerListener, so it resolves by either type. AdManager
     * resolves to the AppLovin AdsModule.
     */
    val koinModule = module {
            // single keeps one PixTracker for the whole Koin context, shared by both bound types.
            single {
                PixTracker(this@PixApp)
            } bind TrackerListener::class
            single<AdManager> {
                AdsModule()
            }
        }
    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Llib/ace/port/nhub/video/downloader/x/PixApp;->onCreate()V")
        // Called before super.onCreate, so it runs ahead of the base Application setup.
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        StoragePaths.instance.setRootFolder("pix")
        // Started after setRootFolder, so the storage root is already "pix" when Koin creates its
        // singletons.
        startKoin(
            PixAppKoinSetup(this)
        )
        DownloaderDelegate.onApplicationCreate(this)
        AdConfigManager.INSTANCE.initialize()
    }
}
