package ads.loader;

/**
 * Holds the current ad, one archived backup and an expiry flag.
 */
public final class AdCache<T> {
    public T current;

    public T backup;

    public boolean expired;

    public final T getCurrent() {
        return current;
    }

    public final boolean isExpired() {
        return expired;
    }

    public final void put(T ad) {
        // Storing an ad always clears the expiry flag.
        current = ad;
        expired = false;
    }

    public final void archive() {
        AdModules.getCache().log(ResetMessageProvider.INSTANCE);
        // Overwrites any earlier backup and empties current.
        backup = current;
        current = null;
    }

    public final void setBackup(T backup) {
        this.backup = backup;
    }

    public final void markExpired() {
        // Only sets the flag; getCurrent still returns the ad.
        expired = true;
    }
}
