/*
 * Rebuilds a row of folder tabs, one for each storage entry that has children, each showing its
 * child count; tapping a tab asks for storage permission and hands that entry to
 * FolderGrantAction.
 */
package lib.ace.port.nhub.video.downloader.x

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.media.PermissionHelper
import app.media.StorageItem
import app.media.StoragePaths
import app.media.UiUtils
import main.shell.home.page.nav.route.core.FolderGrantAction

internal class FolderTabsBuilder(private val group: ViewGroup, private val fragment: PixMainFragment) : () -> Unit {
    override fun invoke() {
        group.run {
            // Clearing first keeps repeated runs from stacking duplicate tabs.
            removeAllViews()
            for (info in StoragePaths.instance.storageList) {
                if (info.children.isEmpty()) {
                    continue
                }

                val ctx = context
                val view = TabItemView(ctx)

                view.bindTab(info.iconRes, false)
                view.setCount(info.children.size)
                // The width is the medium padding truncated to whole pixels; a height of -1
                // matches the parent.
                view.layoutParams = LinearLayout.LayoutParams(UiUtils.getPaddingMedium().toInt(), -1)
                view.setOnClickListener {
                    onFolderClicked(fragment, info, it)
                }
                addView(view)
            }
        }
    }

    companion object {
        private fun onFolderClicked(fragment: PixMainFragment, sdcardInfo: StorageItem, view: View) {
            // requireActivity throws if the fragment is no longer attached.
            val activity = fragment.requireActivity()
            PermissionHelper.instance.requestStoragePermission(activity, FolderGrantAction(sdcardInfo))
        }
    }
}
