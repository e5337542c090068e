/*
 * Replaces the task manager's downloading and downloaded lists with the two given lists. The
 * result comes from addAll, so an empty newList gives false.
 */
package app.download.task

import com.lanmetec.downloader.room.FileEntity

internal class LoadListsCoroutine(private val oldList: ArrayList<FileEntity>, private val newList: ArrayList<FileEntity>) {
    fun run(): Boolean {
        with(FileDownloadTaskMgr.downloadingList) {
            clear()
            addAll(oldList)
        }
        with(FileDownloadTaskMgr.downloadedList) {
            clear()
            return addAll(newList)
        }
    }
}
