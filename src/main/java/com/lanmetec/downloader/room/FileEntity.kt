/*
 * Room row for one download in the "download" table. The six constructor fields identify the file,
 * and the body fields hold its progress and extra state. Equality and hashing read only those six
 * identity fields, so rows that differ in uid or progress still compare equal. copy moves state
 * between such matching rows.
 */
package com.lanmetec.downloader.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "download")
data class FileEntity(
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "url") var url: String,
    @ColumnInfo(name = "cover") var cover: String,
    @ColumnInfo(name = "website") var website: String,
    @ColumnInfo(name = "directory") var directory: String,
    @ColumnInfo(name = "filename") var filename: String,
) {
    /**
     * Stays 0 until insert, because with autoGenerate Room treats 0 as unset and assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    var uid = 0L

    @ColumnInfo(name = "done")
    var done = false

    @ColumnInfo(name = "pause")
    var pause = false

    @ColumnInfo(name = "length")
    var length = -1L

    @ColumnInfo(name = "time")
    var time = -1L

    @ColumnInfo(name = "duration")
    var duration = 0L

    @ColumnInfo(name = "flag")
    var flag = ""

    @ColumnInfo(name = "tag")
    var tag = ""

    @ColumnInfo(name = "json")
    var json = ""

    @ColumnInfo(name = "var1")
    var var1 = ""

    @ColumnInfo(name = "var2")
    var var2 = ""

    /**
     * Compares only the six constructor fields. uid, done, length and the other state fields are
     * ignored, so a lookup finds the same download whatever its progress.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileEntity) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (cover != other.cover) return false
        if (website != other.website) return false
        if (directory != other.directory) return false
        if (filename != other.filename) return false
        return true
    }

    /**
     * Hashes the same six fields that equals compares, which keeps equal entities hash-equal; for
     * example, two rows differing only in uid give the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + website.hashCode()
        result = 31 * result + directory.hashCode()
        result = 31 * result + filename.hashCode()
        return result
    }

    // Takes over the download state of another entity, keeping this one's identity fields
    fun copy(fileEntity: FileEntity): FileEntity {
        // uid is left untouched as well, and the method returns this instead of building a new
        // object.
        this.done = fileEntity.done
        this.pause = fileEntity.pause
        this.length = fileEntity.length
        this.time = fileEntity.time
        this.duration = fileEntity.duration
        this.flag = fileEntity.flag
        this.tag = fileEntity.tag
        this.json = fileEntity.json
        this.var1 = fileEntity.var1
        this.var2 = fileEntity.var2
        return this
    }

    override fun toString(): String {
        // Builds a new Gson on each call and serializes every field, uid and state included, to
        // JSON in place of the data-class text form.
        return Gson().toJson(this)
    }
}
