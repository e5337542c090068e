/*
 * Refreshes the file caches; it runs before the folder tabs are rebuilt.
 */
package lib.ace.port.nhub.video.downloader.x

import app.home.loader.HomeLoaderHelper

internal object RefreshDataAction : () -> Unit {
    override fun invoke() {
        HomeLoaderHelper.refreshFileCaches()
    }
}
