/*
 * Tells Room how to overwrite an existing download row from a FileEntity. createQuery gives an
 * UPDATE that sets all seventeen columns, and bind fills them plus an eighteenth parameter for the
 * WHERE clause. FileDaoImpl.update calls handle, which binds and runs the statement and returns
 * how many rows changed.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmetec.downloader.room.FileEntity;

public class FileUpdateAdapter extends EntityDeletionOrUpdateAdapter<FileEntity> {
   public FileUpdateAdapter(FileDaoImpl dao, RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      // Rows are matched by uid, and uid is also written back into itself. If no row has the
      // entity's uid, nothing changes and the count is 0. OR ABORT makes a constraint clash throw.
      return "UPDATE OR ABORT `download` SET `title` = ?,`url` = ?,`cover` = ?,`website` = ?,`directory` = ?,`filename` = ?,`uid` = ?,`done` = ?,`pause` = ?,`length` = ?,`time` = ?,`duration` = ?,`flag` = ?,`tag` = ?,`json` = ?,`var1` = ?,`var2` = ? WHERE `uid` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, FileEntity value) {
      // Indexes 1 to 17 follow the SET list in order, and null strings are bound as SQL NULL.
      if (value.getTitle() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.getTitle());
      }

      if (value.getUrl() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getUrl());
      }

      if (value.getCover() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getCover());
      }

      if (value.getWebsite() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getWebsite());
      }

      if (value.getDirectory() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.getDirectory());
      }

      if (value.getFilename() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, value.getFilename());
      }

      // Unlike the insert, there is no nullif here. A uid of 0 is written and matched literally.
      stmt.bindLong(7, value.getUid());
      int _tmp;
      _tmp = value.getDone() ? 1 : 0;
      stmt.bindLong(8, (long)_tmp);
      int _tmp_1;
      _tmp_1 = value.getPause() ? 1 : 0;
      stmt.bindLong(9, (long)_tmp_1);
      stmt.bindLong(10, value.getLength());
      stmt.bindLong(11, value.getTime());
      stmt.bindLong(12, value.getDuration());
      if (value.getFlag() == null) {
         stmt.bindNull(13);
      } else {
         stmt.bindString(13, value.getFlag());
      }

      if (value.getTag() == null) {
         stmt.bindNull(14);
      } else {
         stmt.bindString(14, value.getTag());
      }

      if (value.getJson() == null) {
         stmt.bindNull(15);
      } else {
         stmt.bindString(15, value.getJson());
      }

      if (value.getVar1() == null) {
         stmt.bindNull(16);
      } else {
         stmt.bindString(16, value.getVar1());
      }

      if (value.getVar2() == null) {
         stmt.bindNull(17);
      } else {
         stmt.bindString(17, value.getVar2());
      }

      // The WHERE parameter repeats the same uid bound at index 7, so the row is found by its own
      // key and its key stays the same.
      stmt.bindLong(18, value.getUid());
   }
}
