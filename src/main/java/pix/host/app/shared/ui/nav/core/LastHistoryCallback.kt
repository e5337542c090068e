package pix.host.app.shared.ui.nav.core

import android.app.Activity
import app.data.model.HistoryEntry

/**
 * Handed the last visited page when the app starts: that page is opened again in the browser.
 */
class LastHistoryCallback(private val activity: Activity) : (HistoryEntry?) -> Unit {
    override fun invoke(entry: HistoryEntry?) {
        val url = entry?.url ?: return
        activity.runOnUiThread { PageNavigator.openUrl(url) }
    }
}
