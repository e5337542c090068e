/*
 * Fills data for the main list from all saved tasks: a header, each task whose file exists and
 * isn't the playing file, then a footer.
 */
package app.downloader.filelist.callbacks

import app.download.DownloadFilesKt
import app.ui.adapter.BottomItem
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.fragments.MainViewPagerFragment
import com.lanmetec.downloader.room.FileEntity
import app.download.task.FileDownloadTaskMgr

internal suspend fun mainLoadCoroutine(data: ArrayList<Any>, fragment: MainViewPagerFragment) {
    val list: List<FileEntity>? = FileDownloadTaskMgr.loadAllTasks()
    // Throws if the load returns null; an empty list adds nothing.
    if (list!!.isNotEmpty()) {
        data.add(TitledCounter(""))
        for (entity in list) {
            if (DownloadFilesKt.getEntityPath(entity) != fragment.mCurrentPlayingFilePath && DownloadFilesKt.fileExists(entity)) {
                data.add(entity)
            }
        }
        data.add(BottomItem())
    }
}
