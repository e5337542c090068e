/*
 * Backs a Kotlin Boolean property with one SharedPreferences key: getValue reads the key with the
 * given default on every access and setValue writes it, so the delegate holds no copy of the
 * value.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPrefDelegate implements ReadWriteProperty<Object, Boolean> {
    public final String name;
    public final boolean defaultValue;
    public final SharedPreferences preferences;

    public BooleanPrefDelegate(String name, boolean defaultValue, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty<?> property) {
        return this.preferences.getBoolean(this.name, this.defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        // apply updates memory at once and disk in the background, so the next getValue already
        // sees the new value.
        this.preferences.edit().putBoolean(this.name, value).apply();
    }
}
