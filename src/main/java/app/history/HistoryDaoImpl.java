/*
 * Runs the history table's SQL through Room. Each read acquires a pooled query and runs it through
 * DBUtil. It then copies every cursor row, column by column, into a new HistoryEntry, and closes
 * the cursor and releases the query in finally. Each write opens a transaction, marks it
 * successful only after the statement returns, and ends it in finally, so an exception rolls the
 * change back. The constructor builds the insert, update and delete helpers that the write methods
 * share. Every method blocks and first checks that no suspending transaction is active.
 */
package app.history;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.data.model.HistoryEntry;

/**
 * Implementação Room de HistoryDao.
 */
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Room database that every query and transaction in this class runs against.
     */
    public final RoomDatabase database;
    
    /**
     * Binds a HistoryEntry into the INSERT statement; both insert overloads use it.
     */
    public final EntityInsertionAdapter<HistoryEntry> insertAdapter;
    
    /**
     * Binds a HistoryEntry into the update-by-uid statement used by update.
     */
    public final EntityDeletionOrUpdateAdapter<HistoryEntry> updateAdapter;
    
    /**
     * Reusable compiled delete-by-uid statement; each acquire must be matched by a release so the
     * statement can be used again.
     */
    public final SharedSQLiteStatement deleteStatement;
    
    /**
     * Returns every history row, newest add_date first; an empty table gives an empty list, not
     * null.
     */
    @Override
    public List<HistoryEntry> getAll() {
        String _sql = "SELECT * FROM history order by add_date desc";
        // The second argument is the number of bound parameters, zero here; the pooled query goes
        // back through release in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws if this blocking read is made while a suspending transaction is
        // active.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied, and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the column is absent, so a table
            // missing any of these seven columns fails before a row is read.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
            int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_date");
            int _cursorIndexOfFavDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_date");
            // Presized to the cursor's row count, so adding the rows never has to grow the list.
            List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited once.
            while (_cursor.moveToNext()) {
                final HistoryEntry _item;
                _item = new HistoryEntry();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpTitle;
                // getString yields null for a NULL column, so title, des, url and icon_path can be
                // null on the entry.
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpDes;
                _tmpDes = _cursor.getString(_cursorIndexOfDes);
                _item.setDes(_tmpDes);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final long _tmpAddDate;
                // getLong reads a NULL column as 0, so uid, add_date and fav_date never come back
                // null.
                _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
                _item.setAddDate(_tmpAddDate);
                final long _tmpFavDate;
                _tmpFavDate = _cursor.getLong(_cursorIndexOfFavDate);
                _item.setFavDate(_tmpFavDate);
                _result.add(_item);
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // caller gets the list.
            return _result;
        } finally {
            // Cursor and query are cleaned up even when a column lookup or read throws; release
            // hands the query back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Favourited rows only, most recently favourited first; rows are mapped the same way as in
     * getAll.
     */
    @Override
    public List<HistoryEntry> getFavedItems() {
        // Rows whose fav_date is 0, negative or NULL are left out; for example, fav_date 0 belongs
        // to getNotFavedItems instead.
        String _sql = "SELECT * FROM history WHERE fav_date > 0 order by fav_date desc";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
            int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_date");
            int _cursorIndexOfFavDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_date");
            List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryEntry _item;
                _item = new HistoryEntry();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpDes;
                _tmpDes = _cursor.getString(_cursorIndexOfDes);
                _item.setDes(_tmpDes);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final long _tmpAddDate;
                _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
                _item.setAddDate(_tmpAddDate);
                final long _tmpFavDate;
                _tmpFavDate = _cursor.getLong(_cursorIndexOfFavDate);
                _item.setFavDate(_tmpFavDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Rows whose fav_date is exactly 0, newest add_date first; rows with a negative or NULL
     * fav_date appear neither here nor in getFavedItems.
     */
    @Override
    public List<HistoryEntry> getNotFavedItems() {
        String _sql = "SELECT * FROM history WHERE fav_date = 0 order by add_date desc";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
            int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_date");
            int _cursorIndexOfFavDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_date");
            List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryEntry _item;
                _item = new HistoryEntry();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpDes;
                _tmpDes = _cursor.getString(_cursorIndexOfDes);
                _item.setDes(_tmpDes);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final long _tmpAddDate;
                _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
                _item.setAddDate(_tmpAddDate);
                final long _tmpFavDate;
                _tmpFavDate = _cursor.getLong(_cursorIndexOfFavDate);
                _item.setFavDate(_tmpFavDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Deletes the row with this uid inside its own transaction and returns the number of rows
     * removed, 0 when no row has that uid.
     */
    @Override
    public int delete(final long uid) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; finally hands it back so later deletes can reuse
        // it.
        SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // Parameter indexes start at 1, matching the single ? in the delete SQL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        this.database.beginTransaction();
        try {
            // The number of rows the DELETE changed.
            final int _result = _stmt.executeUpdateDelete();
            // Marks the transaction for commit; if executeUpdateDelete throws, this step is
            // skipped and endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction and then releases the statement, on both the normal path and
            // the exception path.
            this.database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
    
    /**
     * Returns the rows whose url equals the argument, newest add_date first.
     */
    @Override
    public List<HistoryEntry> get(final String url) {
        String _sql = "SELECT * FROM history WHERE url = ? order by add_date desc";
        // One bound parameter: the url.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url is bound as SQL NULL, and since url = NULL is never true in SQL, a null
        // argument returns an empty list.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
            int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_date");
            int _cursorIndexOfFavDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_date");
            List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryEntry _item;
                _item = new HistoryEntry();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpDes;
                _tmpDes = _cursor.getString(_cursorIndexOfDes);
                _item.setDes(_tmpDes);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final long _tmpAddDate;
                _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
                _item.setAddDate(_tmpAddDate);
                final long _tmpFavDate;
                _tmpFavDate = _cursor.getLong(_cursorIndexOfFavDate);
                _item.setFavDate(_tmpFavDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    /**
     * Builds the insert, update and delete helpers against the same database that the queries use.
     */
    public HistoryDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new HistoryInsertAdapter(this, __db);
        this.updateAdapter = new HistoryUpdateAdapter(this, __db);
        this.deleteStatement = new HistoryDeleteStatement(this, __db);
    }
    
    /**
     * Inserts every entry in one transaction, so either all of them are written or, if one insert
     * throws, none are; the new ids are not returned.
     */
    public void insert(final ArrayList<HistoryEntry> obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    /**
     * Updates the row whose uid matches the item's uid and returns the number of rows changed, 0
     * when no row has that uid.
     */
    @Override
    public int update(final HistoryEntry item) {
        this.database.assertNotSuspendingTransaction();
        // Starts at 0 and adds the count from handle, so the value returned is that count.
        int _result = 0;
        this.database.beginTransaction();
        try {
            _result += this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
    
    /**
     * Inserts one entry and returns its new row id; the insert adapter sends a uid of 0 as NULL.
     */
    @Override
    public long insert(final HistoryEntry item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Under INSERT OR ABORT a constraint clash throws here; the transaction is then never
            // marked successful, so nothing is written.
            long _result = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
