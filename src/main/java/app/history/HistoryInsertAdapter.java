/*
 * Binds the seven HistoryEntry fields into an INSERT for the history table; null strings are bound
 * as SQL NULL, and numbers are bound as they are.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.HistoryEntry;

public class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryEntry> {
    public HistoryInsertAdapter(HistoryDaoImpl dao, RoomDatabase database) {
        super(database);
    }
    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        stmt.bindLong(1, value.getUid());
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getDes() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDes());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getUrl());
        }
        if (value.getIconPath() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getIconPath());
        }
        stmt.bindLong(6, value.getAddDate());
        stmt.bindLong(7, value.getFavDate());
    }
    @Override
    public String createQuery() {
        // OR ABORT: a constraint clash stops this statement with an error and undoes its change.
        return "INSERT OR ABORT INTO `history` (`uid`,`title`,`des`,`url`,`icon_path`,`add_date`,`fav_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
