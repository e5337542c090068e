package app.download;

import app.common.data.DownloadTask;

import i.a0.a;

import java.util.Comparator;

public final class DescendingSizeComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object other) {
        // other is passed first, reversing the order a.a gives, so lastUpdateTime is compared.
        return a.a(((DownloadTask) other).getLastUpdateTime(), ((DownloadTask) obj).getLastUpdateTime());
    }
}
