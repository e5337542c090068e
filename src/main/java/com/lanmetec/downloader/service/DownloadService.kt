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
import g.i.a.b
import g.i.a.f_2
import g.i.a.i_2
import g.i.a.n.g.c
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadService : ForegroundDownloadService() {
    override fun onCreate() {
        super.onCreate()
        // onDestroy passes null to the same setter, so the listener holds this service only while
        // it lives.
        i_2.l().j(object : b {
            override fun a(task: f_2?) {
                downloadLog.logVerbose(TaskStartLog(task))
            }

            override fun b(task: f_2?, cause: g.i.a.n.h.a?, realCause: Exception?) {
                downloadLog.logVerbose(TaskEndLog(task))
                // GlobalScope is not tied to the service, so this coroutine keeps running after
                // onDestroy.
                GlobalScope.launch(block = TaskEndDelayCoroutine(this@DownloadService))
            }

            override fun c(task: f_2, info: c) {
                downloadLog.logVerbose(TaskBreakpointLog(info, task))
            }

            override fun d(task: f_2, info: c, cause: g.i.a.n.h.b?) {
                downloadLog.logVerbose(TaskBeginLog(info, task))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns stop() into a no-op once this instance is destroyed.
        ForegroundDownloadService.stopServiceAction = {}
        i_2.l().j(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // Refreshes the running count on every start request, including repeated ones.
        updateDownloadProgress(FileDownloadTaskMgr.countRunning())
        return result
    }

    companion object {
        fun start(flag: String) {
            LogUtil.log(ControlStartLog(flag))

            val ctx = AppContextHolder
            val intent = Intent(ctx.context, DownloadService::class.java)
            // From API 26, apps in the background must use startForegroundService, and the started
            // service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ctx.context.startForegroundService(intent)
            } else {
                ctx.context.startService(intent)
            }
        }

        fun stop() {
            LogUtil.log(StopServiceLog)

            // Runs whatever stop action the base class holds; after onDestroy that is empty.
            ForegroundDownloadService.stopServiceAction()
        }

        fun reset() {
        }
    }
}
