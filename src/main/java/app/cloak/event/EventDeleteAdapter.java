/*
 * Deletes one event row by uid. Only getUid is bound, so the entity's other fields are ignored,
 * and a uid with no matching row deletes nothing.
 */
package app.cloak.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventDeleteAdapter extends EntityDeletionOrUpdateAdapter<EventEntity> {
  public EventDeleteAdapter(EventDaoImpl eventDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `event` WHERE `uid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
    supportSQLiteStatement.bindLong(1, eventEntity.getUid());
  }
}
