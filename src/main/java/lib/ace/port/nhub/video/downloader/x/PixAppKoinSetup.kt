/*
 * Serves as the configuration lambda given to startKoin. It enables Android logging, sets PixApp
 * as the Android context, and loads the AdModuleHolder module together with PixApp.koinModule.
 */
package lib.ace.port.nhub.video.downloader.x

import ads.loader.AdModuleHolder
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

class PixAppKoinSetup(private val app: PixApp) : (KoinApplication) -> Unit {
    override fun invoke(kspl: KoinApplication) {
        kspl.apply {
        androidLogger()
        androidContext(app)

        modules(
            AdModuleHolder.INSTANCE.createModule(),
            app.koinModule
        )
        }
    }
}
