/*
 * Base file-list page that opens its player through the downloader navigation. When it is popped,
 * it defers the shared onPop callback until the page next becomes hidden.
 */
package lib.ace.port.nhub.video.downloader.x

import android.view.View
import app.download.DownloaderDelegate
import app.media.LogUtil
import com.lanmetec.downloader.fragments.SimpleFileListFragment
import com.lanmetec.downloader.room.FileEntity
import ui.page.shared.base.common.nav.tools.PageManager
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseDVDFragment : SimpleFileListFragment() {
    override fun viewPlayer(fileEntity: FileEntity, fragment: SupportFragment, autoPlay: Boolean) {
        DownloaderDelegate.mNavigation.setFileState(fileEntity, autoPlay)
    }

    var mContainerTab: View? = null

    fun changeWrap(wrapEnable: Boolean = false, force: Boolean = false) {

    }

    companion object {
        /**
         * One slot shared by every page of this family, so the last assignment wins;
         * DownloadManagerFragment sets and clears it.
         */
        var onPop: () -> Unit = {}
    }

    override fun pop() {
        super.pop()
        PageManager.onPagePopped(this)
        // onPop is read when this lambda runs, not now, so the handler in place at hide time is
        // the one called.
        mExeAfterPop = {
            onPop()
        }
        LogUtil.instance.log {
            "pop from ${this@BaseDVDFragment::class.java.simpleName}"
        }
    }

    private var mExeAfterPop: () -> Unit = {}

    override fun onSupportVisibleChange(visible: Boolean) {
        super.onSupportVisibleChange(visible)
        // A page closed by pop runs its after-pop action once, when it is hidden.
        if (!visible) {
            mExeAfterPop()
            // Reset so a later hide without a new pop calls nothing.
            mExeAfterPop = {}
        }
    }

}
