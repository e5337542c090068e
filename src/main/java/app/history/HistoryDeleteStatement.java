/*
 * Compiled, reusable statement that deletes history rows by uid; HistoryDaoImpl.delete binds the
 * single ?.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class HistoryDeleteStatement extends SharedSQLiteStatement {
    public HistoryDeleteStatement(HistoryDaoImpl dao, RoomDatabase database) {
        super(database);
    }
    @Override
    public String createQuery() {
        return "DELETE FROM history WHERE uid = ? ";
    }
}
