/*
 * Binds one integer SharedPreferences entry to a delegated property, with the key and default
 * fixed at construction. Reads return the stored int or the default, and writes go through apply.
 * The property argument is only null-checked and is never used as the key.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPrefDelegate implements ReadWriteProperty<Object, Integer> {
    public final String name;
    public final int defaultValue;
    public final SharedPreferences preferences;

    public IntPrefDelegate(String name, int defaultValue, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Integer getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // getInt throws ClassCastException if the key already holds a value of another type.
        return this.preferences.getInt(this.name, this.defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Integer value) {
        // Boxed entry point that unboxes and forwards, so a null value fails here with a
        // NullPointerException.
        this.setValue(thisRef, property, ((Number) value).intValue());
    }

    public void setValue(Object thisRef, KProperty<?> property, int value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.preferences.edit().putInt(this.name, value).apply();
    }
}
