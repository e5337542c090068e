/*
 * Null-checks preferences and name, then builds a LongPrefDelegate with the arguments reordered to
 * name, default, preferences.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public abstract class LongPrefFactory {
    public static final ReadWriteProperty<Object, Long> createLongPref(SharedPreferences preferences, String name, long defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return new LongPrefDelegate(name, defaultValue, preferences);
    }
}
