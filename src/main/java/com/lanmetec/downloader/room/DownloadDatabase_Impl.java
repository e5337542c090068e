/*
 * Room database at schema version 2 with a single download table, whose columns other than uid are
 * all NOT NULL. onOpen keeps the handle and starts invalidation tracking on it, clearAllTables
 * empties the table in a transaction, and downloadDao makes one FileDaoImpl lazily under
 * double-checked locking.
 */
package com.lanmetec.downloader.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.FileDao;
import app.history.FileDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up for DownloadDatabase (written by hand: the build
 * runs no annotation processor). It creates the download table and hands out FileDaoImpl.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
    /**
     * Room writes this hash into the file on create and compares it on every open; an existing
     * file with a different value will not open.
     */
    private static final String HASH = "download-2";
    private volatile FileDao downloadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // SQLite assigns uid when an insert gives none; every other column, var1 and var2
                // included, has no default, so an insert that leaves one out fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download` ("
                        + "`title` TEXT NOT NULL, "
                        + "`url` TEXT NOT NULL, "
                        + "`cover` TEXT NOT NULL, "
                        + "`website` TEXT NOT NULL, "
                        + "`directory` TEXT NOT NULL, "
                        + "`filename` TEXT NOT NULL, "
                        + "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`done` INTEGER NOT NULL, "
                        + "`pause` INTEGER NOT NULL, "
                        + "`length` INTEGER NOT NULL, "
                        + "`time` INTEGER NOT NULL, "
                        + "`duration` INTEGER NOT NULL, "
                        + "`flag` TEXT NOT NULL, "
                        + "`tag` TEXT NOT NULL, "
                        + "`json` TEXT NOT NULL, "
                        + "`var1` TEXT NOT NULL, "
                        + "`var2` TEXT NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `download`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, HASH, HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only download is watched, so observers of this database are told of changes to that
        // table alone.
        return new InvalidationTracker(this, "download");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        // beginTransaction opens the writable database itself, so the one fetched inside the try
        // is the same connection; finally always ends the transaction, rolling back if the DELETE
        // failed.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `download`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public FileDao downloadDao() {
        // The first check skips the lock once the DAO exists; the second, under the lock, keeps it
        // single.
        if (downloadDao == null) {
            synchronized (this) {
                if (downloadDao == null) downloadDao = new FileDaoImpl(this);
            }
        }
        return downloadDao;
    }
}
