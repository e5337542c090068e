/*
 * Used by buildDirectoryItems to sort in place. The arguments to compareValues are swapped to get
 * the descending order, and files with equal times compare as equal.
 */
package app.home.loader;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

// Orders files newest first by last-modified time.
public final class FileModifiedComparator<T> implements Comparator<File> {
    @Override
    public final int compare(File first, File second) {
        return ComparisonsKt.compareValues(second.lastModified(), first.lastModified());
    }
}
