package com.common.ad.analysis.tools.event

import androidx.room.Database
import androidx.room.Entity
import androidx.room.RoomDatabase
import app.cloak.event.EventDao
import app.analytics.ads.tracking.core.event.EventEntity

/**
 * Room database over the single EventEntity table, version 2, with no schema file exported.
 */
@Database(
    entities = [EventEntity::class],
    version = 2,
    exportSchema = false
)
@Entity(tableName = "event")
abstract class EventDatabase : RoomDatabase() {
    /**
     * Room generates the implementation behind this accessor.
     */
    abstract fun eventDao(): EventDao
}
