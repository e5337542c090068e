/*
 * Null-checks preferences, name and defaultValue, then builds a StringPrefDelegate with the
 * arguments reordered to name, default, preferences.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public abstract class StringPrefFactory {
    public static final ReadWriteProperty<Object, String> createStringPref(SharedPreferences preferences, String name, String defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new StringPrefDelegate(name, defaultValue, preferences);
    }
}
