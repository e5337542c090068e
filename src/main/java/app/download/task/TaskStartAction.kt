package app.download.task

import com.liulishuo.okdownload.DownloadTask

/** Start callback set by TaskManager.bindRefresh: any task start refreshes the whole list. */
class TaskStartAction(private val refreshAll: () -> Unit) : (DownloadTask) -> Unit {
    override fun invoke(task: DownloadTask) = refreshAll()
}
