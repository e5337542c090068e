/*
 * Keeps the app's in-memory lists of unfinished and finished download entries. checkAndRestart
 * rebuilds them from the download database, and add, launchCompletion and the filename-based
 * removal change them afterwards. add validates an entry, inserts it into the database and
 * prepends it to the downloading list. onTaskFinished marks the task record completed and hands
 * the entry to launchCompletion, which drops it from both lists, records it in the recent table
 * and runs the UI callback. In these paths the lists are written on Dispatchers.Main, and each
 * change stores the combined list size as the config's download count.
 */
package app.download.task

import android.app.Application
import app.config.AppContextHolder
import app.download.DownloadFilesKt
import app.history.DownloadDbHelper
import app.history.RecentDbHelper
import app.media.MediaScanner
import app.media.TagLogger
import app.media.UrlUtils
import app.parser.coroutines.WebViewParser
import com.lanmetec.downloader.room.FileEntity
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

object FileDownloadTaskMgr {

    val application: Application by lazy { AppContextHolder.getApplication() }
    val fileDao: DownloadDbHelper by lazy { DownloadDbHelper(application) }
    private val taskDao: RecentDbHelper by lazy { RecentDbHelper(application) }
    /**
     * Held for the whole of each add call, including the final list insert, so two concurrent adds
     * with the same filename cannot both pass the duplicate checks before either is listed.
     */
    private val addMutex = Mutex()

    @JvmStatic
    val logger = TagLogger("TaskMgr")

    /**
     * Sent as the User-Agent header by buildHeaders; since it is never blank, that header is
     * always set.
     */
    val userAgent: String =
        "Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"

    /**
     * New entries are prepended at index 0, so the newest entry comes first.
     */
    @JvmStatic
    val downloadingList = arrayListOf<FileEntity>()
    @JvmStatic
    val downloadedList = arrayListOf<FileEntity>()

    /**
     * Reads the recent table, not the download table, and orders it by time with the newest first.
     */
    suspend fun loadAllTasks(): List<FileEntity> {
        return taskDao.getAll().sortedByDescending { it.time }
    }

    /**
     * Splits every database row by its done flag. A finished row whose file no longer exists is
     * deleted asynchronously and left out of both lists. If resolving the path throws, the row is
     * kept.
     */
    suspend fun checkAndRestart() {
        val list = fileDao.getAll()
        val downloading = arrayListOf<FileEntity>()
        val downloaded = arrayListOf<FileEntity>()

        list.forEach {
            if (it.done) {
                //check file exists, if not, delete the task
                try {
                    val filePath = DownloadFilesKt.getEntityPath(it)
                    val file = File(filePath)
                    if (!file.exists()) {
                        delete(it) {}
                        logger.logVerbose { "delete task, file missing: $filePath" }
                        return@forEach
                    }
                } catch (e: Exception) {
                }
                // Prepending reverses the order getAll returned, for both lists.
                downloaded.add(0, it)
            } else {
                downloading.add(0, it)
            }
        }

        //we must update list in ui thread
        withContext(Dispatchers.Main) {
            downloadingList.apply {
                clear()
                addAll(downloading)
            }
            downloadedList.apply {
                clear()
                addAll(downloaded)
            }
        }
        delay(100)
        // Runs after the lists were replaced on Main, so the stored count reflects the rebuilt
        // lists.
        persistTaskCount()
        logger.logVerbose { "init from db done" }
    }

    /**
     * Stores the size of both lists together, e.g. 3 downloading plus 5 downloaded stores 8.
     */
    fun persistTaskCount() {
        val count = totalCount
        AppContextHolder.getConfig().downloadCount = count
        logger.logVerbose { "task count=$count" }
    }

    /**
     * For example, "2ing|7ed" for 2 downloading and 7 downloaded entries.
     */
    fun statusSummary(): String = "${downloadingTasks.size}ing|${downloadedTasks.size}ed"

    /**
     * Returns the shared list itself, so callers that modify it change the manager's state.
     */
    val downloadedTasks: MutableList<FileEntity>
        get() = downloadedList

    val downloadingTasks: MutableList<FileEntity>
        get() = downloadingList

    /**
     * Creates a new MediaScanner for each call, registers the completion callback before starting
     * the scan, and scans the path that getEntityPath resolves for the entry.
     */
    fun scanFile(file: FileEntity, onCompelete: () -> Unit) {
        val scanner = MediaScanner(application)

        //set callback
        scanner.setOnComplete { onCompelete() }
        scanner.logger.logVerbose { "scan ${file.filename}" }

        val filePath = DownloadFilesKt.getEntityPath(file)
        scanner.scan(filePath, null)
    }

    fun scanFile(
        filePath: String, onCompelete: () -> Unit
    ) {
        val scanner = MediaScanner(application)

        scanner.setOnComplete { onCompelete() }
        scanner.logger.logVerbose { "scan $filePath" }
        scanner.scan(filePath, null)
    }

    /**
     * Null input does nothing. Each downloading entry that has b's filename, or otherwise b's uid,
     * gets it.copy(b). The database row is updated from b even when no list entry matched.
     */
    suspend fun updateEntity(b: FileEntity?) {

        logger.logVerbose { "updateWhenReparse in" }
        if (b != null) {
            logger.logVerbose { "updateWhenReparse start ${b.filename}" }
            downloadingList.forEach {
                if (it.filename == b.filename) {
                    it.copy(b)
                    logger.logVerbose { "updateWhenReparse by filename ${it.filename}" }
                } else if (it.uid == b.uid) {
                    logger.logVerbose { "updateWhenReparse by uid ${it.uid} -> ${b.filename}" }
                    it.copy(b)
                }
            }
            fileDao.update(b)
            logger.logVerbose { "updateWhenReparse end" }
        }
    }

    /**
     * A breakpoint-removal failure is only logged, so completion still proceeds. If the task
     * record carries no fileEntity, the status change is the only effect.
     */
    fun onTaskFinished(task: DownloadTask, ui: () -> Unit) {
        logger.logVerbose { "onTaskFinished in" }
        DownloadFilesKt.getTaskRecord(task).status = StatusUtil.Status.COMPLETED
        try {
            logger.logVerbose { "remove breakpoint" }
            DownloadFilesKt.removeBreakPoint(task)
        } catch (e: Exception) {
            logger.logDebug { "remove breakpoint failed $e" }
        }
        logger.logVerbose { "onTaskFinished update $task" }
        val entity = DownloadFilesKt.getTaskRecord(task).fileEntity
        entity?.let {
            logger.logVerbose { "onTaskFinished entity of $task" }
            launchCompletion(it, ui)

        }

    }

    /**
     * Runs on GlobalScope and returns at once. First, on Main, it removes every entry with this
     * filename from both lists. Special entries are then updated in the download table, and the
     * others are moved into the recent table.
     */
    fun launchCompletion(inFileInfo: FileEntity, ui: () -> Unit) {
        var method = ""
        // entityKey and the removal count only feed the log message that is built in method.
        var entityKey = TaskManager.instance.entityKey(inFileInfo)
        GlobalScope.launch {
            //take the finished task out of the lists in main thread
            withContext(Dispatchers.Main) {
                val cnt = countByFilename(inFileInfo.filename)
                method = "entityKey $entityKey , cnt = $cnt"
            }
            if (DownloadFilesKt.isSpecial(inFileInfo)) {
                fileDao.update(inFileInfo)
            } else {
                replaceEntity(inFileInfo)
            }
            withContext(Dispatchers.Main) {
                // Exceptions from the UI callback are swallowed, so the task count is still
                // persisted.
                try {
                    ui.invoke()
                } catch (e: Exception) {
                }
                persistTaskCount()
                val title = inFileInfo.title
                logger.logVerbose { "done finished ,$title , method =$method" }
            }

        }
    }

    /**
     * Checks run in this order: blank title, invalid url, same filename already downloading, same
     * filename already downloaded. The first failure sets the message and skips the rest. A blank
     * title yields onDone(false, "video name is invalid . video name=()"). On success the message
     * stays empty and the database uid is set on the entry before it is listed.
     */
    fun add(fileInfo: FileEntity, onDone: (state: Boolean, s: String) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            addMutex.withLock {
                fun logStep(step: String, begin: Boolean = true) {
                    logger.logVerbose { "add $step begin=$begin" }
                }

                var bAddFailed = false
                var title = ""
                if (fileInfo.title.isBlank()) {
                    title = "video name is invalid . video name=(" + fileInfo.title + ")"
                    bAddFailed = true
                } else {
                    logStep("fileInfo.url.invalidUrl")
                    if (UrlUtils.isNotUrl(fileInfo.url)) {
                        title = "url is invalid . url=(" + fileInfo.url + ")"
                        bAddFailed = true
                    } else {
                        logStep("fileInfo.url.invalidUrl", false)
                        logStep("isDownloading")
                        // The list lookups switch to Main, the thread on which these paths modify
                        // the lists.
                        if (withContext(Dispatchers.Main) { isDownloading(fileInfo) }) {
                            bAddFailed = true
                            title = "add fail case already in downloading list"
                        } else {
                            logStep("isDownloading", false)
                            logStep("isDownloaded")
                            if (withContext(Dispatchers.Main) { isDownloaded(fileInfo) }) {
                                bAddFailed = true
                                title = "add fail case already in downloaded list"
                            } else {
                                logStep("isDownloaded", false)
                                logStep("mDBHelper.insert")
                                val uid = fileDao.insert(fileInfo)
                                fileInfo.uid = uid
                                logStep("mDBHelper.insert", false)

                            }
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    if (!bAddFailed) {
                        downloadingList.add(0, fileInfo)
                        persistTaskCount()
                    }
                    onDone.invoke(!bAddFailed, title)
                }
            }
        }
    }

    //removes every task with this file name from both lists and returns how many were removed
    fun countByFilename(fn: String?): Int {
        var count = 0
        synchronized(downloadingList) {
            count += downloadingList.removeByFilename(fn)
        }
        synchronized(downloadedList) {
            count += downloadedList.removeByFilename(fn)
        }
        return count
    }

    /**
     * Iterates a snapshot, because removing from the list while forEach walks that same list would
     * throw ConcurrentModificationException. A null fn matches entries whose filename is null.
     */
    private fun ArrayList<FileEntity>.removeByFilename(fn: String?): Int {
        var count = 0
        val copyList = arrayListOf<FileEntity>()
        copyList.addAll(this)
        copyList.forEach {
            if (it.filename == fn) {
                this.remove(it)
                count++
            }
        }
        return count
    }

    /**
     * Hands the work to FileDeleteCoroutine on GlobalScope and returns immediately; done is passed
     * to it.
     */
    fun delete(fileInfo: FileEntity, done: () -> Unit) {
        GlobalScope.launch {
            with(FileDeleteCoroutine(fileInfo, done)) { run() }
        }
    }

    /**
     * Deletes every recent row whose resolved path equals b's, then stamps b with the current time
     * and inserts it, so loadAllTasks lists it first. Any exception ends the step silently.
     */
    suspend fun replaceEntity(b: FileEntity) {

        try {
            val existRecent = taskDao.getAll()
            existRecent.forEach {
                if (DownloadFilesKt.getEntityPath(it) == DownloadFilesKt.getEntityPath(b)) {
                    val z = taskDao.delete(it)
                    logger.logVerbose { "delete recent $z ${b.filename}" }
                }
            }
            b.time = System.currentTimeMillis()
            taskDao.insert(b)

        } catch (e: Exception) {
        }
    }

    private fun escapeUnicode(data: String): String {
        val buffer = StringBuffer()
        for (i in 0 until data.length) {
            val c = data[i].toInt()
            if (c in 32..126) {
                buffer.append(data[i])
            } else {
                val hex = String.format("\\u%04x", c)
                buffer.append(hex)
            }
        }
        return buffer.toString()
    }

    val totalCount: Int
        get() = downloadedList.size + downloadingList.size

    /**
     * Matches by resolved entity path, not filename, and returns the first hit or null.
     */
    fun findDownloaded(fIn: FileEntity): FileEntity? {
        downloadedList.forEach {
            if (DownloadFilesKt.getEntityPath(it) == DownloadFilesKt.getEntityPath(fIn)) {
                return it
            }
        }
        return null
    }

    /**
     * Matches on filename only, so entries with different urls but equal names count as
     * duplicates.
     */
    fun isDownloaded(fileInfo: FileEntity): Boolean {
        var bRet = false
        for (it in downloadedList) {
            if (it.filename == fileInfo.filename) {
                bRet = true
                break
            }
        }
        return bRet
    }

    fun isDownloading(fileInfo: FileEntity): Boolean {
        var bRet = false
        var name = ""
        for (it in downloadingList) {
            if (it.filename == fileInfo.filename) {
                bRet = true
                break
            }
        }
        // name starts empty, so the log reads " downloading=true" or " downloading=false".
        name = "$name downloading=$bRet"
        logger.logVerbose { name }
        return bRet
    }

    /**
     * Referer and Cookie values are escaped so that header values stay printable ASCII. A blank
     * website skips Referer but still requests cookies for it. If cookie lookup throws, the
     * headers are returned without Cookie.
     */
    private fun buildHeaders(website: String, buildCookie: Boolean): HashMap<String, String> {
        val heads = hashMapOf<String, String>()

        if (userAgent.isNotBlank()) {
            heads["User-Agent"] = userAgent
        }
        if (website.isNotBlank()) {
            heads["Referer"] = escapeUnicode(website)
        }
        if (buildCookie) {
            try {
                val cookie = WebViewParser.Companion.getCookies(website)
                if (cookie.isNotBlank()) {
                    heads["Cookie"] = escapeUnicode(cookie)
                }
            } catch (e: Exception) {
                logger.logDebug { "build cookie failed $heads" }
            }
        }
        logger.logVerbose { "request heads $heads" }
        return heads
    }

    fun getHeaders(website: String) = buildHeaders(website, true)

    /**
     * Counts unpaused entries in the downloading list, including special ones, which
     * getActiveTasks leaves out.
     */
    fun countRunningTasks(): Int {
        var count = 0
        for (entity: FileEntity in downloadingList) {
            if (!entity.pause) {
                ++count
            }
        }
        return count
    }

    /**
     * Skips paused and special entries and collects, for each remaining one, what
     * DownloadFilesKt.getTaskOfEntity returns.
     */
    fun getActiveTasks(): MutableList<Any> {
        var lst = mutableListOf<Any>()

        for (entity in downloadingList) {
            if (entity.pause) {
                continue
            }
            if (DownloadFilesKt.isSpecial(entity)) {
                continue
            }
            lst.add(DownloadFilesKt.getTaskOfEntity(entity))
        }
        return lst
    }

}
