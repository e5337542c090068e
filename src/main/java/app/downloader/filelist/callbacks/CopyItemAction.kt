/*
 * Opens the market page for the package name picked by list position from a shared app map.
 */
package app.downloader.filelist.callbacks

import app.media.IntentHelper
import com.lanmetec.downloader.fragments.FileListFragment
import kotlin.jvm.internal.Ref

internal class CopyItemAction(
    private val host: FileListFragment,
    private val appsRef: Ref.ObjectRef<HashMap<String, String>>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val ctx = host.context ?: return
        // Position indexes the map's key iteration order; a missing value yields an empty package
        // name.
        val keys = appsRef.element.keys.toTypedArray()
        val packageName = appsRef.element[keys[position]] ?: ""
        IntentHelper.instance.openMarketUri(ctx, packageName, "")
    }
}
