/*
 * Declares Room access to the download table. It reads every row, deletes by filename and returns
 * the count, inserts one entity and returns its row id, and updates one entity and returns the
 * rows changed.
 */
package app.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;

@Dao
public interface FileDao {
    @Query("SELECT * FROM download")
    public List<FileEntity> getAll();

    @Query("DELETE FROM download WHERE filename = :filename ")
    int delete(String filename);

    @Insert
    long insert(FileEntity task);

    @Update
    int update(FileEntity task);
}
