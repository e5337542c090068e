/*
 * Grid span lookup that returns the current item count of the host's adapter as the span for every
 * position.
 */
package com.lanmetec.downloader.fragments

import androidx.recyclerview.widget.GridLayoutManager
import app.downloader.filelist.callbacks.BaseAdapterHost

class FileListSpanSizeLookup(val host: BaseAdapterHost) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The host's adapter accessor never returns normally.
        return host.adapter.itemCount
    }
}
