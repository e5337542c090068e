package ui.page.shared.base.common.nav.tools

import app.media.UiUtils
import app.ui.adapter.TitleDescItem
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.R
import me.yokeyword.fragmentation.SupportFragment

/**
 * Page bookkeeping of the main page: the guide page's rows and the pages closed.
 */
object PageManager {
    /** Class name of the page closed last. */
    private var lastPopped = ""

    fun onPagePopped(page: SupportFragment) {
        lastPopped = page.javaClass.simpleName
    }

    /** The guide rows, as the file list shows them when it is empty. */
    fun guideItems(): ArrayList<Any> = arrayListOf(
        TitledCounter(UiUtils.getString2(R.string.x)),
        TitleDescItem("1", UiUtils.getString2(R.string.B), R.drawable.b)
    )
}
