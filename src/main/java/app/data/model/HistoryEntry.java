/*
 * Room entity for the "history" table, where each field maps to the column named in its
 * annotation. The string columns default to empty strings, so a freshly built entry has no nulls.
 * The date columns default to 0.
 */
package app.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
   tableName = "history"
)
public final class HistoryEntry {
   /**
    * With autoGenerate, inserting an entry whose uid is still 0 lets the database assign the next
    * id.
    */
   @ColumnInfo(
      name = "uid"
   )
   @PrimaryKey(
      autoGenerate = true
   )
   public long uid;
   @ColumnInfo(
      name = "title"
   )
   public String title = "";
   @ColumnInfo(
      name = "des"
   )
   public String des = "";
   /**
    * Plain long columns; the time unit is whatever callers store, and 0 is the unset default.
    */
   @ColumnInfo(
      name = "add_date"
   )
   public long addDate;
   @ColumnInfo(
      name = "fav_date"
   )
   public long favDate;
   @ColumnInfo(
      name = "url"
   )
   public String url = "";
   @ColumnInfo(
      name = "icon_path"
   )
   public String iconPath = "";

   public final long getAddDate() {
      return this.addDate;
   }

   public final String getDes() {
      return this.des;
   }

   public final long getFavDate() {
      return this.favDate;
   }

   public final String getIconPath() {
      return this.iconPath;
   }

   public final String getTitle() {
      return this.title;
   }

   public final long getUid() {
      return this.uid;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setAddDate(long addDate) {
      this.addDate = addDate;
   }

   public final void setDes(String des) {
      this.des = des;
   }

   public final void setFavDate(long favDate) {
      this.favDate = favDate;
   }

   public final void setIconPath(String iconPath) {
      this.iconPath = iconPath;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setUid(long uid) {
      this.uid = uid;
   }

   public final void setUrl(String url) {
      this.url = url;
   }
}
