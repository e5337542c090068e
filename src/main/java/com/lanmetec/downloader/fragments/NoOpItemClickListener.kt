/*
 * Five-argument click handler that ignores every argument and does nothing; BasicFileListFragment
 * uses it as its default item click handler.
 */
package com.lanmetec.downloader.fragments

import android.view.View
import app.ui.adapter.ItemClickAdapter

internal object NoOpItemClickListener : Function5<ItemClickAdapter<*, *>, Any, View, Int, Boolean, Unit> {

    override fun invoke(
        itemClickAdapter: ItemClickAdapter<*, *>,
        any: Any,
        view: View,
        int: Int,
        isLongClick: Boolean) {
    }
}
