/*
 * Room database at schema version 2 that exposes a HistoryDao over HistoryEntry rows and exports
 * no schema file.
 */
package com.lanmetec.downloader.room

import androidx.room.Database
import androidx.room.Entity
import androidx.room.RoomDatabase
import app.data.model.HistoryEntry
import app.history.HistoryDao

@Database(
    entities = [HistoryEntry::class],
    version = 2,
    exportSchema = false
)
@Entity(tableName = "history")
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
