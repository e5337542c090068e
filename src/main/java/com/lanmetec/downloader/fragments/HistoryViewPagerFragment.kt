/*
 * Builds a three-page pager. Its pages are PlayListFragment instances stored in mFragmentMap under
 * keys 0, 1 and 2, and onCreate gives each one its own loadAll source and click handler. Pages 0
 * and 2 load from HomeLoaderHelper, and page 1 loads from historyLoadCoroutine. getInstance always
 * hands out one instance, so every caller shares its state.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import app.downloader.filelist.callbacks.historyLoadCoroutine
import app.downloader.filelist.callbacks.HistoryRecentLog
import app.home.loader.HomeLoaderHelper
import app.media.UiUtils
import com.lanmetec.common.ui.fragment.ViewPagerFragment
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.runBlocking

class HistoryViewPagerFragment : ViewPagerFragment() {
    companion object {
        /**
         * The instance is created on first access and then reused. by lazy synchronizes
         * initialization by default, so concurrent first calls still get one instance.
         */
        private val inst: HistoryViewPagerFragment by lazy { HistoryViewPagerFragment() }

        fun getInstance(): HistoryViewPagerFragment {
            return inst
        }
    }

    var mCurrentPlayingFilePath = ""

    var mOnFileEntityClick: (FileEntity) -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragmentMap[0] = PlayListFragment().apply {
            mSelected = true
            // This copies the handler value held when onCreate runs, so mOnFileEntityClick must be
            // assigned before then. A later reassignment does not reach this page or page 2.
            onFileEntityClick = mOnFileEntityClick
            loadAll = {
                HomeLoaderHelper.buildDownloadedItems(Int.MAX_VALUE, "", HashSet())
            }
        }
        mFragmentMap[1] = PlayListFragment().apply {
            // This reads mOnFileEntityClick at click time, so later reassignments take effect
            // here, and then it calls loadAllDatas.
            onFileEntityClick = { fileEntity ->
                mOnFileEntityClick.invoke(fileEntity)
                loadAllDatas()
            }
            loadAll = {
                val list = ArrayList<Any>()
                this@HistoryViewPagerFragment.mL.logVerbose(HistoryRecentLog(this@HistoryViewPagerFragment))
                // Fills the list synchronously before it is handed back
                runBlocking { historyLoadCoroutine(list, this@HistoryViewPagerFragment) }
                list
            }
        }
        mFragmentMap[2] = PlayListFragment().apply {
            onFileEntityClick = mOnFileEntityClick
            loadAll = {
                HomeLoaderHelper.buildUnfinishedItems(Int.MAX_VALUE, "", HashSet())
            }
        }
        getFragmentTitles = UiUtils.run {
            arrayListOf(getString2(R.string.r), getString2(R.string.o), getString2(R.string.y))
        }
    }
}
