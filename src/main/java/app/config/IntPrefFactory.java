/*
 * Null-checks preferences and name, then builds an IntPrefDelegate with the arguments reordered
 * from (preferences, name, default) to (name, default, preferences).
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public abstract class IntPrefFactory {
    public static final ReadWriteProperty<Object, Integer> createIntPref(SharedPreferences preferences, String name, int defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return new IntPrefDelegate(name, defaultValue, preferences);
    }
}
