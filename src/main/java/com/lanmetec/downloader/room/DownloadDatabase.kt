/*
 * Room database at schema version 2 that exposes a FileDao over FileEntity rows and exports no
 * schema file.
 */
package com.lanmetec.downloader.room

import androidx.room.Database
import androidx.room.Entity
import androidx.room.RoomDatabase
import app.history.FileDao

@Database(
    entities = [FileEntity::class],
    version = 2,
    exportSchema = false
)
@Entity(tableName = "download")
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): FileDao
}
