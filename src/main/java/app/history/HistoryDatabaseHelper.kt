/*
 * Stores browsing history in a Room database as one row per URL with a favourite timestamp, and
 * keeps an in-memory list of favourite entries. Callback methods launch on GlobalScope, call the
 * suspend DAO methods, then invoke the callback on the main dispatcher. Both insert and addFav
 * keep only the first row for a URL and delete any others. The cached list is guarded by
 * synchronizing on it: isFaved fills it lazily once, and addFav replaces its contents after each
 * change.
 */
package app.history

import android.content.Context
import androidx.room.Room
import app.data.model.HistoryEntry
import app.media.TagLogger
import com.lanmetec.downloader.room.HistoryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class HistoryDatabaseHelper(context: Context) {
    companion object {
        /**
         * Volatile so a value written on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmStatic
        var instance: HistoryDatabaseHelper? = null

        /**
         * Creation is delegated to the provider, which receives the caller's context.
         */
        fun getOrCreateInstance(context: Context) = HistoryDatabaseHelperProvider().getOrCreateInstance(context)
    }

    val database: HistoryDatabase = Room.databaseBuilder(context, HistoryDatabase::class.java, "database_history").build()!!
    val taskQueue = TagLogger("db_history")

    /**
     * Holds the favourite entries. Every read or write of it is done inside
     * synchronized(_historyList).
     */
    private val _historyList = ArrayList<HistoryEntry>()
    val historyList get() = _historyList

    fun addFav(url: String, fav: Boolean, callback: () -> Unit) {
        GlobalScope.launch {
            val entries = database.historyDao().get(url)
            if (entries != null)
                for ((index, entry) in entries.withIndex())
                    if (index == 0) {
                        // A favDate of 0 marks the entry as not favourited, which is the value
                        // pruneHistory tests for.
                        entry.favDate = if (fav) System.currentTimeMillis() else 0
                        update(entry)
                    } else {
                        // only the first entry per url is kept
                        delete(entry)
                        taskQueue.logDebug(FavErrorLog(entries))
                    }
            // The cache is refilled from the database rather than patched, so it matches the
            // stored favourites before the callback runs.
            val faved = loadHistory()
            synchronized(_historyList) {
                historyList.clear()
                historyList.addAll(faved)
            }
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    suspend fun getAllHistory(): List<HistoryEntry> {
        val result = database.historyDao().getAll()
        taskQueue.logVerbose(GetAllLog(result))
        return result
    }

    suspend fun delete(entry: HistoryEntry): Int {
        taskQueue.logVerbose(HistoryDeleteLog(entry))
        return database.historyDao().delete(entry.uid)
    }

    suspend fun loadHistory(): List<HistoryEntry> {
        val result = database.historyDao().getFavedItems()
        taskQueue.logVerbose(GetAllFavedLog(result))
        return result
    }

    /**
     * Only indices above 300 are deleted, so the first 301 rows are kept. For example, 350 rows
     * lose indices 301 to 349, which is 49 rows. The returned list still contains the deleted
     * rows.
     */
    suspend fun pruneHistory(): List<HistoryEntry> {
        val result = database.historyDao().getNotFavedItems()
        taskQueue.logVerbose(GetAllNotFavedLog(result))
        for (i in result.indices) {
            if (i > 300 && result[i].favDate == 0L)
                delete(result[i])
        }
        return result
    }

    /**
     * Passes the first row of getAllHistory, or null when the table is empty.
     */
    fun getLastHistory(callback: (HistoryEntry?) -> Unit) {
        GlobalScope.launch {
            val result = getAllHistory()
            withContext(Dispatchers.Main) {
                callback(result.getOrNull(0))
            }

        }
    }

    /**
     * Updates the existing row for the URL when there is one, and otherwise inserts a new row.
     */
    suspend fun insert(entry: HistoryEntry): Long {
        // Stays -1 when the DAO lookup returns null, because then neither branch runs.
        var result: Long = -1
        val entries = database.historyDao().get(entry.url)
        if (entries != null)
            for ((i, e) in entries.withIndex())
                if (i == 0) {
                    e.addDate = System.currentTimeMillis()
                    e.title = entry.title
                    e.iconPath = entry.iconPath
                    taskQueue.logVerbose(UpdateListMessage(Ref.ObjectRef<List<HistoryEntry>>().apply { element = entries }))
                    result = database.historyDao().update(e).toLong()
                } else {
                    // only the first entry per url is kept
                    delete(e)
                    taskQueue.logDebug(InsertErrorMessage(entries))
                }

        // With one or more rows, the result is the update count from the first branch. With an
        // empty list, Room's insert returns the new row id.
        if (entries != null && entries.isEmpty()) {
            taskQueue.logVerbose(InsertMessage(entry))
            entry.addDate = System.currentTimeMillis()
            result = database.historyDao().insert(entry)
        }
        return result
    }

    fun checkFaved(url: String, callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            val isFaved = isFaved(url)
            withContext(Dispatchers.Main) {
                callback(isFaved)
            }
        }
    }

    suspend fun isFaved(url: String): Boolean {
        var isFaved = false
        // The load runs outside the lock because Kotlin forbids suspension points inside
        // synchronized blocks.
        val loaded = if (synchronized(_historyList) { _historyList.isEmpty() }) loadHistory() else null
        synchronized(_historyList) {
            // The emptiness check is repeated under the lock, so if two callers both loaded, only
            // the first one fills the list.
            if (_historyList.isEmpty() && loaded != null) {
                // placeholder entry keeps the list non-empty so the favorites are loaded only once
                _historyList.add(HistoryEntry())
                _historyList.addAll(loaded)
            }
            for (entry in _historyList)
                if (entry.url == url)
                    isFaved = true
        }
        return isFaved
    }

    suspend fun update(entry: HistoryEntry) {
        val result = database.historyDao().update(entry)
        taskQueue.logVerbose(UpdateResultMessage(result, entry))
    }

}
