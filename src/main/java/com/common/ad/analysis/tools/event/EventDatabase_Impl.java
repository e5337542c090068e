/*
 * Room database for one event table: the open helper creates or drops it, RoomOpenHelper checks a
 * fixed identity hash, and onOpen keeps the opened handle and starts invalidation tracking. The
 * DAO is made lazily, once, behind double-checked locking.
 */
package com.common.ad.analysis.tools.event;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cloak.event.EventDao;
import app.cloak.event.EventDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation Room's annotation processor would generate for EventDatabase (Room.databaseBuilder
 * looks it up by this name); written by hand since no processor runs in this build.
 */
public final class EventDatabase_Impl extends EventDatabase {
    private volatile EventDao eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sent` INTEGER NOT NULL, `try_count` INTEGER NOT NULL, `body` TEXT, `time` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `event`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open: the base class's handle is set first, then tracking starts
                // on that same database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "event_v2"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; event is the only watched table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "event");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The DELETE runs in one transaction, ended in finally so a failing statement rolls back
        // rather than staying open.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `event`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public EventDao eventDao() {
        // The volatile field lets the unlocked check see a fully built DAO; the lock stops two
        // threads from each making one.
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDaoImpl(this);
                }
            }
        }
        return eventDao;
    }
}
