/*
 * Foreground service that attaches OkDownload's process-wide monitor while it is alive. Each task
 * start, end, breakpoint resume and restart from the beginning is logged, and each task end also
 * launches a TaskEndDelayCoroutine for this service. onCreate installs the monitor, and onDestroy
 * removes it and resets the static stopAction. The companion start builds the intent from the app
 * context, and stop invokes whatever stopAction the base class currently holds.
 */
package com.lanmetec.downloader.service

import android.content.Intent
import android.os.Build
import app.config.AppContextHolder
import app.media.LogUtil
import app.download.service.ControlStartLog
import app.download.service.ForegroundDownloadService
import app.download.service.StopServiceLog
import app.download.service.TaskBeginLog
import app.download.service.TaskBreakpointLog
import app.download.service.TaskEndDelayCoroutine
import app.download.service.TaskEndLog
import app.download.service.TaskStartLog
import app.download.task.FileDownloadTaskMgr
import com.liulishuo.okdownload.DownloadMonitor
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadService : ForegroundDownloadService() {
    override fun onCreate() {
        super.onCreate()
        OkDownload.with().setMonitor(object : DownloadMonitor {
            override fun taskStart(task: DownloadTask?) {
                downloadLog.logVerbose(TaskStartLog(task))
            }

            override fun taskEnd(task: DownloadTask?, cause: EndCause?, realCause: Exception?) {
                downloadLog.logVerbose(TaskEndLog(task))
                // GlobalScope ties the coroutine to the process rather than to this service, so it
                // keeps running after onDestroy.
                GlobalScope.launch { TaskEndDelayCoroutine(this@DownloadService).run() }
            }

            override fun taskDownloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                downloadLog.logVerbose(TaskBreakpointLog(info, task))
            }

            override fun taskDownloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause?) {
                downloadLog.logVerbose(TaskBeginLog(info, task))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets to a no-op, so a stop() call after destruction does nothing instead of reaching
        // this instance.
        ForegroundDownloadService.stopAction = {}
        OkDownload.with().setMonitor(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // After the base handling, progress is refreshed with the current number of running tasks
        // on every start command.
        updateDownloadProgress(FileDownloadTaskMgr.countRunningTasks())
        return result
    }

    companion object {
        fun start(flag: String) {
            LogUtil.instance.info(ControlStartLog(flag))

            val ctx = AppContextHolder.getContext()
            val intent = Intent(ctx, DownloadService::class.java)
            // From API 26, a service started from the background needs startForegroundService,
            // which obliges it to call startForeground shortly afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ctx.startForegroundService(intent)
            } else {
                ctx.startService(intent)
            }
        }

        fun stop() {
            LogUtil.instance.info(StopServiceLog.INSTANCE)

            ForegroundDownloadService.stopAction.invoke()
        }

        fun reset() {
        }
    }
}
