/*
 * Process-wide singleton for a poll interval of 3, a shared LazyIntHolder and a foreground flag.
 * All three are static, so every caller sees the same values.
 */
package app.media;

public final class AppState {
    public static int pollInterval = 3;
    public static final AppState INSTANCE = new AppState();
    /**
     * Built once when the class loads, so its lazy screen values are computed at most once per
     * process.
     */
    public static LazyIntHolder lazyHolder = new LazyIntHolder();
    private static boolean foreground;

    public final void setForeground(boolean value) {
        foreground = value;
    }

    public final int getPollInterval() {
        return pollInterval;
    }

    public final LazyIntHolder getLazyHolder() {
        return lazyHolder;
    }
}
