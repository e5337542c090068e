/*
 * Implements the event DAO over a RoomDatabase, with one adapter each for insert, delete and
 * update. Each write method asserts it is not inside a suspending transaction and opens a
 * transaction. It marks the transaction successful only after the adapter returns and ends it in
 * finally, so an exception rolls the write back. getAllEvents runs the fixed query, maps each
 * cursor row into an EventEntity, and releases the cursor and statement when done.
 */
package app.cloak.event;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class EventDaoImpl implements EventDao
{
	public final RoomDatabase database;

	public final EntityInsertionAdapter<EventEntity> insertAdapter;

	public final EntityDeletionOrUpdateAdapter<EventEntity> deleteAdapter;

	public final EntityDeletionOrUpdateAdapter<EventEntity> updateAdapter;

	public EventDaoImpl(RoomDatabase __db)
	{
		database = __db;
		insertAdapter = new EventInsertAdapter(this, __db);
		deleteAdapter = new EventDeleteAdapter(this, __db);
		updateAdapter = new EventUpdateAdapter(this, __db);
	}

	@Override
	public long insert(EventEntity eventEntity)
	{
		// Throws if called from within a suspending transaction, before any transaction is opened.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try
		{
			// Returns the new row ID; a uid of 0 is bound through nullif, so SQLite assigns the ID
			// in that case.
			long _result = insertAdapter.insertAndReturnId(eventEntity);
			database.setTransactionSuccessful();
			return _result;
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * Batch insert outside the interface. All rows share one transaction, so a failing row aborts
	 * and rolls back the whole batch.
	 */
	public void insert(ArrayList<EventEntity> eventEntityArrayList)
	{
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try
		{
			insertAdapter.insert(eventEntityArrayList);
			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}
	}

	@Override
	public int update(ArrayList<EventEntity> eventEntityArrayList)
	{
		database.assertNotSuspendingTransaction();
		int _total = 0;
		database.beginTransaction();
		try
		{
			// handleMultiple sums the rows changed by each per-entity statement; an empty list
			// gives 0.
			_total += updateAdapter.handleMultiple(eventEntityArrayList);
			database.setTransactionSuccessful();
			return _total;
		}
		finally
		{
			database.endTransaction();
		}
	}

	@Override
	public int delete(ArrayList<EventEntity> eventEntityArrayList)
	{
		database.assertNotSuspendingTransaction();
		int _total = 0;
		database.beginTransaction();
		try
		{
			// An entity whose uid matches no row adds 0, so the total can be lower than the list
			// size.
			_total += deleteAdapter.handleMultiple(eventEntityArrayList);
			database.setTransactionSuccessful();
			return _total;
		}
		finally
		{
			database.endTransaction();
		}
	}

	@Override
	public List<EventEntity> getAllEvents()
	{
		final String _sql = "SELECT * FROM event order by time desc";
		// The query has no bind arguments, hence a count of 0.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		// The cursor is not copied (false) and has no cancellation signal (null).
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);

		try
		{
			// Column indexes are looked up by name once, before the loop; a missing column throws.
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
			final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
			// Presized to the cursor's row count.
			final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
			while (_cursor.moveToNext())
			{
				final EventEntity _item;
				_item = new EventEntity();
				_item.setUid(_cursor.getLong(_cursorIndexOfUid));
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfSent);
				// sent is stored as an integer; any nonzero value reads as true.
				_item.setSent(_tmp != 0);
				_item.setTryCount(_cursor.getInt(_cursorIndexOfTryCount));
				_item.setBody(_cursor.getString(_cursorIndexOfBody));
				_item.setTime(_cursor.getLong(_cursorIndexOfTime));
				_result.add(_item);
			}
			return _result;
		}
		finally
		{
			// The cursor is closed and the statement released back to Room even if mapping throws.
			_cursor.close();
			_statement.release();
		}
	}
}
