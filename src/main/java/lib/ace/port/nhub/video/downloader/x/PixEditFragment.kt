/*
 * An edit fragment whose taps on history items hide the keyboard, pop this fragment and open the
 * item's url through PageNavigator. All other items go to the parent's handler.
 */
package lib.ace.port.nhub.video.downloader.x

import android.view.View
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import com.lanmetec.downloader.parser.EditFragment
import pix.host.app.shared.ui.nav.core.PageNavigator

class PixEditFragment : EditFragment() {
    override fun onGridItemClick(item: Any, view: View, position: Int, longclick: Boolean): Boolean {
        return when (item) {
            is HistoryHolder -> {
                hideSoftInput()
                pop()
                // item.history may be null, in which case null is passed to openUrl.
                PageNavigator.openUrl(item.history?.url)
                true
            }
            is HistoryEntry -> {
                hideSoftInput()
                pop()
                PageNavigator.openUrl(item.url)
                true
            }
            else -> {
                super.onGridItemClick(item, view, position, longclick)
            }
        }
    }
}
