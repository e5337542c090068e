package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import i.a0.a;

import java.util.Comparator;

/** Sorts file entities by time, descending. */
public final class FileEntityTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The second entity's time goes first; both arguments must be FileEntity or the cast
        // throws.
        return a.a(((FileEntity) obj2).getTime(), ((FileEntity) obj).getTime());
    }
}
