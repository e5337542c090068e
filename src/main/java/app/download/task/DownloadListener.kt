/*
 * Routes okdownload's callbacks for all tasks into each task's record from
 * DownloadFilesKt.getTaskRecord: breakpoint info, per-block offsets and speed text.
 * completeCallback, shared with the list page, runs after infoReady and on each progress tick,
 * while startCallback is handed to the completion coroutine. taskEnd clears the speed text, then
 * branches on the end cause into completion, retry or finish.
 */
package app.download.task

import app.download.DownloadFilesKt
import app.download.bind.DownloadTaskState
import app.media.LogUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The one okdownload listener every task is enqueued with: speed and block bytes into the task's
 * DownloadTaskState, retries on error, and the completion of a finished task.
 */
object DownloadListener : DownloadListener4WithSpeed() {
    val logger: LogUtil = LogUtil.instance
    /**
     * Both hooks start as the shared instances of their consumer classes until a page replaces
     * them through the setters; the cast only fixes the function type.
     */
    private var completeCallback: (DownloadTask) -> Unit = IgnoreTaskConsumer.INSTANCE as (DownloadTask) -> Unit
    private var startCallback: (DownloadTask) -> Unit = NoOpTaskConsumer.INSTANCE as (DownloadTask) -> Unit

    fun getCompleteCallback() = completeCallback
    fun setCompleteCallback(callback: (DownloadTask) -> Unit) { completeCallback = callback }
    fun getStartCallback() = startCallback
    fun setStartCallback(callback: (DownloadTask) -> Unit) { startCallback = callback }

    /**
     * JvmStatic lets Java callers reach this as a static method; code carries the retry count in a
     * reference holder.
     */
    @JvmStatic
    fun showErrorInfo(state: DownloadTaskState, code: Ref.IntRef) {
        logger.error { "download failed after ${state.retryCount} retries (${code.element}) ${state.fileEntity?.title}" }
    }

    override fun taskStart(task: DownloadTask) {
        logger.info(TaskStartLog(task))
        StartTaskAction(task).invoke()
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
        logger.info(ConnectStartLog(task))
    }

    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
        logger.info(ConnectEndLog(task))
    }

    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
        logger.info(InfoReadyLog(task))
        // The breakpoint info is kept on the record before completeCallback runs, so the hook
        // already sees it.
        DownloadFilesKt.getTaskRecord(task).breakInfo = info
        completeCallback(task)
    }

    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
        logger.info(ProgressBlockLog(task))
        // Offsets are stored per block index: a task on two connections keeps two entries, each
        // the bytes done within that block.
        DownloadFilesKt.getTaskRecord(task).blockDownloaded[blockIndex] = currentBlockOffset
    }

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
        val state = DownloadFilesKt.getTaskRecord(task)
        state.speedText = taskSpeed.speed()
        logger.info(DownloadProgressLog(state, task))
        // This hook also fires on every progress tick, not only when a task ends.
        completeCallback(task)
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
        logger.info(TaskEndStartLog(cause, realCause, task))
        val state = DownloadFilesKt.getTaskRecord(task)
        state.speedText = ""
        when (cause) {
            EndCause.COMPLETED -> {
                logger.info(DownloadCompleteLog(task))
                logger.info(DeleteBreakPointUpdateLog(task))
                val entity = state.fileEntity
                val nameRef = Ref.ObjectRef<String?>()
                val keyRef = Ref.ObjectRef<String?>()
                // The key is taken before the task is handed over; a null entity leaves the key
                // null, like the name holder.
                keyRef.element = entity?.let { TaskManager.instance.entityKey(it) }
                // The finished task leaves the downloading list for the completed one: the page
                // reloads its rows (the start callback) rather than rebinding the task's row, whose
                // state UpdateCompleteCoroutine drops.
                FileDownloadTaskMgr.onTaskFinished(task) {
                    // GlobalScope keeps the completion update apart from any page's lifecycle;
                    // startCallback is wrapped for this task and passed as the last argument.
                    GlobalScope.launch { UpdateWhenCompleteCoroutine(entity, nameRef, keyRef) { startCallback(task) }.run() }
                }
            }
            EndCause.ERROR -> if (state.canRetry()) {
                // Each retry raises retryCount before the toast action runs, e.g. a first failure
                // leaves it at 1.
                state.retryCount++
                ShowToastAction(task).invoke()
            } else {
                // Out of retries: the final count goes to FinishTaskAction in an IntRef.
                val code = Ref.IntRef()
                code.element = state.retryCount
                FinishTaskAction(task, state, code).invoke()
            }
            else -> FinishTaskAction2(task).invoke()
        }
        logger.info(TaskEndEndLog(cause, realCause, task))
    }
}
