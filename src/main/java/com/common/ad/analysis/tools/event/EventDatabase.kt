package com.common.ad.analysis.tools.event

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cloak.event.EventDao
import app.cloak.event.EventEntity

/**
 * Room database over the single EventEntity table, version 2, with no schema file exported.
 */
@Database(
    entities = [EventEntity::class],
    version = 2,
    exportSchema = false
)
abstract class EventDatabase : RoomDatabase() {
    /**
     * EventDatabase_Impl (written by hand, as no annotation processor runs) answers this accessor.
     */
    abstract fun eventDao(): EventDao
}
