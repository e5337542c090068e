package pix.host.app.shared.ui.nav.core

import android.app.Activity
import app.data.model.HistoryEntry

/**
 * Handed the last visited page when the app starts: that page is opened again in the browser. A link
 * the app was started with (by a browser opened while it was closed) is opened instead.
 */
class LastHistoryCallback(private val activity: Activity) : (HistoryEntry?) -> Unit {
    override fun invoke(entry: HistoryEntry?) {
        val url = activity.intent?.dataString ?: entry?.url ?: return
        activity.runOnUiThread { PageNavigator.openUrl(url) }
    }
}
