package app.ad;

/**
 * Persistent key-value storage for the ad gates (ad_enable, runThenFreeze_*, runInDuration_*, ...).
 */
public interface KeyValueStore {
    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);
}
