/*
 * Builds a pick-one list dialog from labelled actions. Each add method stores an action under a
 * label made from string resources. show turns those labels into the dialog titles and hands them,
 * with this menu, to a click handler.
 */
package app.home.loader

import app.media.AppPromoDialog
import app.media.UiUtils
import com.lanmetec.downloader.R
import android.app.Activity
import kotlin.jvm.internal.Ref

class ActionMenu {
    /**
     * Insertion order decides the order of titles in the dialog. Adding an action under a label
     * that already exists replaces that action but keeps its original position.
     */
    var mEvents = LinkedHashMap<String, () -> Unit>()

    fun addFirstOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.C)] = action
    }

    fun addSecondOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.D)] = action
    }

    fun addMoveToVdVideo(action: () -> Unit) {
        // The label is two resource strings joined by a space, followed by the literal suffix " To
        // vdVideo".
        mEvents[UiUtils.getString2(R.string.H) + " " + UiUtils.getString2(R.string.y) + " To vdVideo"] = action
    }

    fun addMoveOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.G) + " " + UiUtils.getString2(R.string.y)] = action
    }

    fun addThirdOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.I)] = action
    }

    fun addFourthOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.E)] = action
    }

    fun addFifthOption(action: () -> Unit) {
        mEvents[UiUtils.getString2(R.string.F)] = action
    }

    fun show(activity: Activity?) {
        val titles = Ref.ObjectRef<Array<CharSequence>>()
        // The handler gets the same Ref, so it sees this title array, which is in the same order
        // as the map's keys.
        titles.element = mEvents.keys.toTypedArray<CharSequence>()
        val dialogBuilder = AppPromoDialog()
        dialogBuilder.markShown()
        val dialog = dialogBuilder.createListDialog(activity, MenuItemClickHandler(this, titles), titles.element)
        // If no dialog is created, nothing is shown.
        dialog?.show()
    }
}
