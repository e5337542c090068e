package app.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The KeyValueStore bound through Koin: the application's shared preferences file "ad_config".
 */
public final class AdConfig implements KeyValueStore {
    private SharedPreferences preferences;

    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = AppContext.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
