/*
 * Room DAO for the event table: insert one row and return its row ID, update or delete a batch and
 * return the affected row count, and read all rows ordered by time, newest first.
 */
package app.cloak.event;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface EventDao {
    @Insert
    long insert(EventEntity eventEntity);

    @Update
    int update(ArrayList<EventEntity> eventEntitys);

    @Delete
    int delete(ArrayList<EventEntity> eventEntitys);

    @Query("SELECT * FROM event order by time desc")
    List<EventEntity> getAllEvents();
}
