/*
 * Checks preferences and name for null, then passes them with the default to BooleanPrefDelegate
 * in name, default, preferences order.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public abstract class PreferenceDelegates {
    public static final ReadWriteProperty<Object, Boolean> createBooleanPref(SharedPreferences preferences, String name, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return new BooleanPrefDelegate(name, defaultValue, preferences);
    }
}
