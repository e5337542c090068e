/*
 * Blank fragment that only logs back presses and keeps the default back handling.
 */
package lib.ace.port.nhub.video.downloader.x

import app.media.LogUtil
import me.yokeyword.fragmentation.SupportFragment

class EmptyFragment : SupportFragment() {

    override fun onBackPressedSupport(): Boolean {
        LogUtil.instance.log { "EmptyFragment onBackPressedSupport" }
        return super.onBackPressedSupport()
    }
}
