package app.downloader.filelist.callbacks

import app.download.fileExists
import app.download.getEntityPath
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemBuilder
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment
import com.lanmetec.downloader.room.FileEntity
import app.download.task.FileDownloadTaskMgr

internal suspend fun historyLoadCoroutine(data: ArrayList<Any>, fragment: HistoryViewPagerFragment) {
    val list: MutableList<FileEntity>? = FileDownloadTaskMgr.getTasks()
    // An empty task list adds nothing, not even the header or footer items.
    if (list!!.isNotEmpty()) {
        data.add(TitledCounter(""))
        for (entity in list) {
            // Skips the file now playing and entries whose file is gone from disk.
            if (entity.getEntityPath() != fragment.mCurrentPlayingFilePath && entity.fileExists()) {
                data.add(entity)
            }
        }
        data.add(BottomItem())
        data.add(ItemBuilder())
    }
}
