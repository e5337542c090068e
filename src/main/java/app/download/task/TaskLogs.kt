/*
 * Function objects that build log text for the download task code; those holding Ref holders read
 * element only when invoked, so the text shows the holder's value at logging time, not at
 * construction.
 */
package app.download.task

import com.lanmetec.downloader.room.FileEntity
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import java.io.File
import kotlin.jvm.internal.Ref

// Log texts the task code hands to its loggers; each is built only when logged.

class DownloadFailLog(private val index: Ref.IntRef, private val task: DownloadTask) : () -> String {
    override fun invoke() = "notify row ${index.element}: task ${task.id} is not listed"
}

class ReparseTaskLog(private val info: Ref.ObjectRef<BreakpointInfo>, private val task: Ref.ObjectRef<DownloadTask>, private val entity: FileEntity) : () -> String {
    /**
     * Both holders are read at logging time; a task holder that is still empty prints null for the
     * id.
     */
    override fun invoke() = "createReparseTask ${entity.filename} old info=${info.element} new task=${task.element?.id}"
}

class CreateTaskFileInfoLog(private val entity: FileEntity) : () -> String {
    override fun invoke() = "createDownloadTask $entity"
}

object CreateTaskUserAgentLog : () -> String {
    override fun invoke() = "createDownloadTask headers set"
}

class CreateTaskExistLog(private val task: Ref.ObjectRef<DownloadTask>) : () -> String {
    override fun invoke() = "createDownloadTask same task=${task.element?.id}"
}

class CreateTaskThreadLog(private val task: DownloadTask) : () -> String {
    /**
     * setConnectionCount is the connection count asked for on the task, which is null when none
     * was set.
     */
    override fun invoke() = "createDownloadTask ${task.id} connections=${task.setConnectionCount}"
}

class TaskDownloadDeleteLog(private val bind: Ref.BooleanRef, private val task: Ref.BooleanRef) : () -> String {
    override fun invoke() = "removeByKey state=${bind.element} task=${task.element}"
}

class DeleteFromSdCardLog(private val file: File, private val deleted: Ref.BooleanRef, private val path: Ref.ObjectRef<String>) : () -> String {
    /**
     * exists() runs when the text is built, so if logged after the delete attempt it reports the
     * file's state after it.
     */
    override fun invoke() = "deleteFromSDCard ${path.element} deleted=${deleted.element} exists=${file.exists()}"
}

class UpdateWhenCompleteLog(private val count: Ref.ObjectRef<Any?>, private val entity: FileEntity) : () -> String {
    /**
     * count may hold any value and prints through its toString, or as null.
     */
    override fun invoke() = "delete ${entity.filename} removed from lists=${count.element}"
}
