package app.download;

import app.data.model.DownloadTask;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingSizeComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object other) {
        // other is passed first, reversing the order compareValues gives, so lastUpdateTime is compared.
        return ComparisonsKt.compareValues(((DownloadTask) other).getLastUpdateTime(), ((DownloadTask) obj).getLastUpdateTime());
    }
}
