/*
 * Implements the download-table DAO on one RoomDatabase. Writes go through three helpers built
 * once in the constructor: an insertion adapter, an update adapter and a pooled delete statement.
 * Each write first asserts it is not inside a suspending transaction, then opens a transaction. It
 * marks the transaction successful only after the statement returns and ends it in finally, so an
 * exception leaves the change uncommitted. getAll runs a plain SELECT, maps each cursor row into a
 * FileEntity column by column, and releases the cursor and the query in finally.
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

import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.List;

public final class FileDaoImpl implements FileDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;
   public final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;
   /**
    * Pooled DELETE statement. Every acquire must be matched by a release, or later deletes cannot
    * reuse the compiled statement.
    */
   public final SharedSQLiteStatement __preparedStmtOfDelete;

   public FileDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfFileEntity = new FileInsertionAdapter(this, __db);
      this.__updateAdapterOfFileEntity = new FileUpdateAdapter(this, __db);
      this.__preparedStmtOfDelete = new DeleteFileStatement(this, __db);
   }

   /**
    * Inserts the whole list in one transaction, so if any row throws, none of the list is kept. An
    * empty list inserts nothing and still commits.
    */
   public void insert(ArrayList<FileEntity> users) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfFileEntity.insert(users);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public int update(FileEntity user) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         // handle binds the entity and returns how many rows its uid matched. A result of 0 means
         // no row had that uid and nothing changed.
         _total = this.__updateAdapterOfFileEntity.handle(user) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   @Override
   public int delete(String filename) {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in finally after the
      // transaction ends, so it returns to the pool even when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
      // A null filename binds SQL NULL. Because "filename = NULL" is never true in SQL, such a
      // call deletes nothing and returns 0.
      if (filename == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, filename);
      }

      this.__db.beginTransaction();

      int _result;
      try {
         // Returns the number of rows removed. If several rows share one filename, all of them go
         // and all are counted.
         _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDelete.release(_stmt);
      }

      return _result;
   }

   @Override
   public long insert(FileEntity user) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         // Returns the row id of the new row. An INSERT OR ABORT conflict throws instead, which
         // skips setTransactionSuccessful, so nothing is committed.
         _result = this.__insertionAdapterOfFileEntity.insertAndReturnId(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   @Override
   public List<FileEntity> getAll() {
      String _sql = "SELECT * FROM download";
      // The query takes zero bind arguments. It comes from a shared pool, which is why it is
      // released in finally.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<FileEntity> _result;
      try {
         // Column positions are looked up by name once, before the loop. A column missing from the
         // table throws here instead of giving an index of -1.
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
         int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
         int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
         int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
         int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
         int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
         int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
         int _cursorIndexOfVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
         int _cursorIndexOfVar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
         // getCount presizes the list. An empty table gives an empty list, never null.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            String _tmpCover = _cursor.getString(_cursorIndexOfCover);
            String _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            String _tmpDirectory = _cursor.getString(_cursorIndexOfDirectory);
            String _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            // The six text columns go through the constructor. All the other columns are applied
            // afterwards through setters.
            FileEntity _item = new FileEntity(_tmpTitle, _tmpUrl, _tmpCover, _tmpWebsite, _tmpDirectory, _tmpFilename);
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            // Booleans are stored as integers, so any nonzero value reads as true. This matches
            // the 1 and 0 the adapters write.
            _item.setDone(_cursor.getInt(_cursorIndexOfDone) != 0);
            _item.setPause(_cursor.getInt(_cursorIndexOfPause) != 0);
            _item.setLength(_cursor.getLong(_cursorIndexOfLength));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
            _item.setFlag(_cursor.getString(_cursorIndexOfFlag));
            _item.setTag(_cursor.getString(_cursorIndexOfTag));
            _item.setJson(_cursor.getString(_cursorIndexOfJson));
            _item.setVar1(_cursor.getString(_cursorIndexOfVar1));
            _item.setVar2(_cursor.getString(_cursorIndexOfVar2));
            _result.add(_item);
         }
      } finally {
         // Both release steps run even if mapping a row throws partway through the loop.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
