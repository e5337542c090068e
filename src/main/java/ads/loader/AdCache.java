package ads.loader;

/**
 * Holds the current ad, one archived backup and a loading flag.
 */
public final class AdCache<T> {
    public T current;

    public T backup;

    public boolean loading;

    public final T getCurrent() {
        return current;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setAd(T ad) {
        // Storing an ad (or null when a load failed) always clears the loading flag.
        current = ad;
        loading = false;
    }

    public final void clear() {
        AdModules.getCache().log(ResetMessageProvider.INSTANCE);
        // Overwrites any earlier backup and empties current.
        backup = current;
        current = null;
    }

    public final void setBackup(T backup) {
        this.backup = backup;
    }

    public final void markLoading() {
        // Only sets the flag; getCurrent still returns the ad.
        loading = true;
    }
}
