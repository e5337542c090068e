/*
 * Hosts the navigator's root page above a tab strip with downloading, settings and per-storage
 * folder tabs. While the page is visible, every download start calls updateFolders; when it is
 * hidden, the start callback is swapped for a handler that does nothing. updateFolders sets the
 * downloading count at once, then rebuilds the folder tabs after the file caches are refreshed
 * through DelayedRunner.
 */
package lib.ace.port.nhub.video.downloader.x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.DelayedRunner
import app.download.DownloaderDelegate
import app.download.task.DownloadListener
import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.fragments.BaseSwipeBackFragment
import pix.host.app.shared.ui.nav.core.PageNavigator

class PixMainFragment : BaseSwipeBackFragment() {
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
            // The navigator is attached to this fragment before its root page is loaded into the
            // container.
            PageNavigator.attach(this)
            loadRootFragment(R.id.pix_main_container, PageNavigator.rootFragment())
            // The downloading tab opens the downloads page, as the result dialog's start does.
            view?.findViewById<TabItemView>(R.id.tab_downloading)?.run {
                bindTab(R.drawable.ic_arrow_downward_black_24dp, false)
                setClickAction { DownloaderDelegate.mNavigation.refresh() }
            }
            // The settings tab opens the settings page over the current page.
            view?.findViewById<TabItemView>(R.id.tab_settings)?.run {
                bindTab(R.drawable.ic_menu, false)
                setOnClickListener { PageNavigator.start(SettingPageFragment()) }
            }
    }

    override fun onBackPressedSupport(): Boolean {
            // Back presses are always consumed here, and PageNavigator is asked to navigate to its
            // current page.
            PageNavigator.navigate(PageNavigator.current())
            return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pix_main, container, false)
    }

    override fun onSupportInvisible() {
        // Stop refreshing the tabs while this page is hidden
        DownloadListener.setStartCallback(EmptyEventHandler::onEvent)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The callback is set before the immediate update, so later download starts keep the
        // counts current.
        DownloadListener.setStartCallback { updateFolders() }
        updateFolders()
    }

    fun updateFolders() {

        // The visibility check makes calls that arrive while the page is hidden do nothing.
        if (isSupportVisible()) {
            val itemView = view!!.findViewById<TabItemView>(R.id.tab_downloading)
            // For example, two running tasks show 2, and none hides the count.
            itemView.setCount(FileDownloadTaskMgr.downloadingTasks.size)

            val container = view?.findViewById<ViewGroup>(R.id.folder_tabs) ?: return
            // Refresh the file caches first, then rebuild the folder tabs
            DelayedRunner.INSTANCE.runOnThread(RefreshDataAction, FolderTabsBuilder(container, this@PixMainFragment))
        }
    }

}
