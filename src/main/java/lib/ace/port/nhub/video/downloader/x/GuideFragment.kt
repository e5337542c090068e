/*
 * Guide page that lists the guide items and appends one builder item, with no setup beyond the
 * base class.
 */
package lib.ace.port.nhub.video.downloader.x

import app.ui.adapter.ItemBuilder
import ui.page.shared.base.common.nav.tools.PageManager

class GuideFragment : PopDVDFragment() {

    override suspend fun loadAllBlock(): ArrayList<Any> {
        return PageManager.guideItems().also {
            it.add(ItemBuilder())
        }
    }

    override fun initOnActivityCreate() {
        super.initOnActivityCreate()
    }

}
