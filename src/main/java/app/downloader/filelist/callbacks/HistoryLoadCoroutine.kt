/*
 * Fills data with saved download tasks for the history list: a header, existing files other than
 * the playing one, then a footer and builder item.
 */
package app.downloader.filelist.callbacks

import app.download.DownloadFilesKt
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemBuilder
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment
import com.lanmetec.downloader.room.FileEntity
import app.download.task.FileDownloadTaskMgr

internal suspend fun historyLoadCoroutine(data: ArrayList<Any>, fragment: HistoryViewPagerFragment) {
    val list: List<FileEntity>? = FileDownloadTaskMgr.loadAllTasks()
    // A null result throws; an empty list leaves data unchanged, with no header or footer.
    if (list!!.isNotEmpty()) {
        data.add(TitledCounter(""))
        for (entity in list) {
            if (DownloadFilesKt.getEntityPath(entity) != fragment.mCurrentPlayingFilePath && DownloadFilesKt.fileExists(entity)) {
                data.add(entity)
            }
        }
        data.add(BottomItem())
        data.add(ItemBuilder())
    }
}
