package app.download

import app.parser.coroutines.WebParserUtil
import app.download.task.TaskManager
import com.liulishuo.okdownload.DownloadTask
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

/** Main-thread part of reparse: resets the parser and starts a recreated task for [entity]. */
internal fun reparseOnMain(entity: FileEntity, task: Ref.ObjectRef<DownloadTask>) {
    // The parser is reset before the recreated task is built and started.
    WebParserUtil.instance.reset()
    DownloadFilesKt.startDownload(TaskManager.instance.createReparseTask(entity, task.element), "reparse", true, true, false)
}
