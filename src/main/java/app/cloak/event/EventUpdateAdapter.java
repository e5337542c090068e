/*
 * Binds an EventEntity into an update that rewrites every column of the row whose uid matches.
 */
package app.cloak.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventUpdateAdapter extends EntityDeletionOrUpdateAdapter<EventEntity> {
  public EventUpdateAdapter(EventDaoImpl eventDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `event` SET `uid` = ?,`sent` = ?,`try_count` = ?,`body` = ?,`time` = ? WHERE `uid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
    supportSQLiteStatement.bindLong(1, eventEntity.getUid());
    supportSQLiteStatement.bindLong(2, eventEntity.isSent() ? 1 : 0);
    supportSQLiteStatement.bindLong(3, (long) eventEntity.getTryCount());
    if (eventEntity.getBody() == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindString(4, eventEntity.getBody());
    }
    supportSQLiteStatement.bindLong(5, eventEntity.getTime());
    // The sixth parameter is the WHERE uid and equals the first, so the row is found by its own
    // uid and that uid stays unchanged.
    supportSQLiteStatement.bindLong(6, eventEntity.getUid());
  }
}
