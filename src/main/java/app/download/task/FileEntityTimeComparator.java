/*
 * Orders FileEntity objects by getTime with the later time first.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Sorts file entities by time, descending. */
public final class FileEntityTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped: entities with times 5 and 9 give compareValues(9, 5), which is
        // positive, so the entity with time 9 comes first.
        return ComparisonsKt.compareValues(((FileEntity) obj2).getTime(), ((FileEntity) obj).getTime());
    }
}
