/*
 * Supplies Room with the one-parameter DELETE that removes download rows by filename;
 * SharedSQLiteStatement lets FileDaoImpl reuse one compiled statement.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteFileStatement extends SharedSQLiteStatement {
   public DeleteFileStatement(FileDaoImpl dao, RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM download WHERE filename = ? ";
   }
}
