package com.lanmetec.downloader.parser

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.download.DownloaderDelegate
import com.lanmetec.downloader.R
import com.lanmetec.downloader.fragments.SimpleFileListFragment

/**
 * URL input page. The box starts with mDefaultUrl; done (the keyboard action or the go button)
 * hides the keyboard, pops the page and hands the typed URL or search words to onDone. Below the
 * box, when mShowHistoryAndBookMark is set, bookmarks and history rows, whose clicks subclasses
 * take in onGridItemClick.
 */
open class EditFragment : SimpleFileListFragment() {
    var mDefaultUrl = ""
    var onDone: (String) -> Unit = {}
    var mShowHistoryAndBookMark = true

    override fun getLayoutID() = R.layout.fragment_edit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val input = requireView().findViewById<EditText>(R.id.edit_url)
        // The page is reused (the browser keeps one): its box keeps no text of its own to restore over mDefaultUrl.
        input.isSaveEnabled = false
        input.setText(mDefaultUrl)
        input.selectAll()
        input.setOnEditorActionListener { _, _, _ -> done(input); true }
        requireView().findViewById<View>(R.id.btn_go).setOnClickListener { done(input) }
    }

    private fun done(input: EditText) {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        hideSoftInput()
        pop()
        onDone(text)
    }

    override suspend fun loadAllBlock(): ArrayList<Any> {
        val list = ArrayList<Any>()
        if (mShowHistoryAndBookMark) {
            list.addAll(DownloaderDelegate.createBookmarkList())
            list.addAll(DownloaderDelegate.createDownloadList())
        }
        return list
    }
}
