/*
 * Binds one string SharedPreferences entry to a delegated property, with the key and a non-null
 * default fixed at construction; the property argument is only null-checked. Writes use apply, so
 * reads in the same process see the new value at once.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPrefDelegate implements ReadWriteProperty<Object, String> {
    public final String name;
    public final String defaultValue;
    public final SharedPreferences preferences;

    public StringPrefDelegate(String name, String defaultValue, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.name = name;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Because defaultValue was checked non-null, an absent key returns it and the not-null
        // assertion passes. getString throws ClassCastException if the key holds another type.
        String string = this.preferences.getString(this.name, this.defaultValue);
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNullExpressionValue(string, "preferences.getString(name, defaultValue)!!");
        return string;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value is rejected here and never written to preferences.
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString(this.name, value).apply();
    }
}
