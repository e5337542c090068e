/*
 * Room database at schema version 2 holding one history table, where uid, add_date and fav_date
 * are the only NOT NULL columns. The open helper creates or drops that table and checks HASH on
 * each open. history is the only table invalidation tracking watches, and historyDao builds one
 * HistoryDaoImpl on first use.
 */
package com.lanmetec.downloader.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up for HistoryDatabase (written by hand: the build
 * runs no annotation processor). It creates the history table and hands out HistoryDaoImpl.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Used as both identity and legacy hash; a file recorded under another value fails Room's
     * check on open.
     */
    private static final String HASH = "history-2";
    private volatile HistoryDao historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Text columns may be null, but each insert must supply add_date and fav_date,
                // which have no default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `des` TEXT, `url` TEXT, `icon_path` TEXT, `add_date` INTEGER NOT NULL, `fav_date` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open, keeping the handle the base class uses before tracking
                // starts.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, HASH, HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "history");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        beginTransaction();
        try {
            // A failed DELETE leaves setTransactionSuccessful unreached, so endTransaction rolls
            // the deletion back.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `history`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                // Checked again under the lock so two callers racing past the first check still
                // share one DAO.
                if (historyDao == null) historyDao = new HistoryDaoImpl(this);
            }
        }
        return historyDao;
    }
}
