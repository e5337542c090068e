/*
 * Binds a HistoryEntry into an UPDATE that rewrites all seven columns of the history row with the
 * same uid; null strings are bound as SQL NULL.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.HistoryEntry;

public class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<HistoryEntry> {
    public HistoryUpdateAdapter(HistoryDaoImpl dao, RoomDatabase database) {
        super(database);
    }
    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        // Slot 1 is the new uid in SET, and slot 8 below binds the same uid for the WHERE match,
        // so the key is rewritten to its own value.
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
        stmt.bindLong(8, value.getUid());
    }
    @Override
    public String createQuery() {
        // Because of WHERE uid = ?, an entry whose uid matches no row changes nothing, and the
        // count reported back is 0.
        return "UPDATE OR ABORT `history` SET `uid` = ?,`title` = ?,`des` = ?,`url` = ?,`icon_path` = ?,`add_date` = ?,`fav_date` = ? WHERE `uid` = ?";
    }
}
