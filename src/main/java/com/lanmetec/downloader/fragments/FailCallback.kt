/*
 * Handles a failure message: closes the progress dialog if there is one, then shows a dialog
 * titled Fail that carries the message.
 */
package com.lanmetec.downloader.fragments

import androidx.appcompat.app.AlertDialog

import app.media.AppPromoDialog

class FailCallback(
    private val dialog: AlertDialog?,
    private val fragment: com.lanmetec.downloader.fragments.FileListFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        dialog?.dismiss()
        val dialogs = AppPromoDialog()
        dialogs.markShown()
        dialogs.createCustomDialog(fragment.activity, "Fail", msg)?.show()
    }
}
