/*
 * Binds one long SharedPreferences entry to a delegated property, with the key and default set at
 * construction; the property argument is only null-checked. Reads return the stored value or the
 * default. Writes use apply, so the value is visible in memory at once while the disk write
 * happens later.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPrefDelegate implements ReadWriteProperty<Object, Long> {
    public final String name;
    public final long defaultValue;
    public final SharedPreferences preferences;

    public LongPrefDelegate(String name, long defaultValue, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public Long getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // getLong throws ClassCastException if the key was stored as another type, such as an int.
        return this.preferences.getLong(this.name, this.defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Long value) {
        // Unboxes and forwards to the primitive overload, so a null Long fails with a
        // NullPointerException.
        this.setValue(thisRef, property, ((Number) value).longValue());
    }

    public void setValue(Object thisRef, KProperty<?> property, long value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.preferences.edit().putLong(this.name, value).apply();
    }
}
