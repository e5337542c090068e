/*
 * Builds the same three PlayListFragment pages in mFragmentMap as the history pager, under keys 0
 * to 2. Here page 1 loads through mainLoadCoroutine, and the pager opens on index 1. There is no
 * shared instance, so each construction gives a separate pager.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import app.downloader.filelist.callbacks.mainLoadCoroutine
import app.downloader.filelist.callbacks.MainRecentLog
import app.home.loader.HomeLoaderHelper
import app.media.UiUtils
import com.lanmetec.common.ui.fragment.ViewPagerFragment
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.runBlocking

class MainViewPagerFragment : ViewPagerFragment() {

    var mCurrentPlayingFilePath = ""

    var mOnFileEntityClick: (FileEntity) -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreate in the fragment lifecycle, so the pages already exist when the
        // pager moves to index 1.
        setCurrentItem(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragmentMap[0] = PlayListFragment().apply {
            onFileEntityClick = mOnFileEntityClick
            loadAll = { HomeLoaderHelper.buildDownloadedItems(Int.MAX_VALUE, "", HashSet()) }
        }
        mFragmentMap[1] = PlayListFragment().apply {
            // The wrapper reads the current mOnFileEntityClick on each click. Pages 0 and 2
            // instead keep the value present during onCreate.
            onFileEntityClick = { fileEntity ->
                mOnFileEntityClick.invoke(fileEntity)
                loadAllDatas()
            }
            // runBlocking below holds whichever thread calls loadAll until mainLoadCoroutine
            // finishes.
            loadAll = {
                val list = ArrayList<Any>()
                this@MainViewPagerFragment.mL.logVerbose(MainRecentLog(this@MainViewPagerFragment))
                // Fills the list synchronously before it is handed back
                runBlocking { mainLoadCoroutine(list, this@MainViewPagerFragment) }
                list
            }
        }
        mFragmentMap[2] = PlayListFragment().apply {
            onFileEntityClick = mOnFileEntityClick
            loadAll = { HomeLoaderHelper.buildUnfinishedItems(Int.MAX_VALUE, "", HashSet()) }
        }
        // The titles are listed in key order 0, 1, 2, so each position matches the page stored
        // under that key.
        getFragmentTitles = UiUtils.run {
            arrayListOf(
                getString2(R.string.r),
                getString2(R.string.o),
                getString2(R.string.y),
            )
        }
    }
}
