package app.cloak.event;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One queued event of table "event": body is the event's JSON, AES-encrypted and Base64-encoded.
 */
@Entity(tableName = "event")
public class EventEntity {
    @PrimaryKey(autoGenerate = true)
    private long uid;

    private boolean sent;

    @ColumnInfo(name = "try_count")
    private int tryCount;

    private String body;

    private long time;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public int getTryCount() {
        return tryCount;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "EventEntity(uid=" + uid + ", sent=" + sent + ", tryCount=" + tryCount + ", time=" + time + ")";
    }
}
