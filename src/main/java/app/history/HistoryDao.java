package app.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.data.model.HistoryEntry;

/**
 * Data access object da tabela history.
 */
@Dao
public interface HistoryDao {

    /**
     * 按 uid 删除历史记录。
     */
    @Query(value = "DELETE FROM history WHERE uid = :uid ")
    public int delete(long uid);

    /**
     * 按 URL 查询历史记录。
     */
    @Query(value = "SELECT * FROM history WHERE url = :url order by add_date desc")
    public List<HistoryEntry> get(String url);

    /**
     * 按添加时间倒序获取所有历史记录。
     */
    @Query(value = "SELECT * FROM history order by add_date desc")
    public List<HistoryEntry> getAll();

    /**
     * 获取已收藏的历史记录。
     */
    @Query(value = "SELECT * FROM history WHERE fav_date > 0 order by fav_date desc")
    public List<HistoryEntry> getFavedItems();

    /**
     * 获取未收藏的历史记录。
     */
    @Query(value = "SELECT * FROM history WHERE fav_date = 0 order by add_date desc")
    public List<HistoryEntry> getNotFavedItems();

    /**
     * 插入历史记录。
     */
    @Insert()
    public long insert(HistoryEntry item);

    /**
     * 更新历史记录。
     */
    @Update()
    public int update(HistoryEntry item);
}
