/*
 * Binds an EventEntity into the insert statement, with columns in the order uid, sent, try_count,
 * body, time.
 */
package app.cloak.event;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventInsertAdapter extends EntityInsertionAdapter<EventEntity> {
  public EventInsertAdapter(EventDaoImpl eventDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next row ID, e.g. uid 0 gets
    // a new ID while uid 42 is inserted as 42. OR ABORT makes a duplicate uid fail the statement.
    return "INSERT OR ABORT INTO `event` (`uid`,`sent`,`try_count`,`body`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
    supportSQLiteStatement.bindLong(1, eventEntity.getUid());
    // The boolean is stored as 1 or 0.
    supportSQLiteStatement.bindLong(2, eventEntity.isSent() ? 1 : 0);
    supportSQLiteStatement.bindLong(3, (long) eventEntity.getTryCount());
    // A null body is bound explicitly as SQL NULL.
    if (eventEntity.getBody() == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindString(4, eventEntity.getBody());
    }
    supportSQLiteStatement.bindLong(5, eventEntity.getTime());
  }
}
