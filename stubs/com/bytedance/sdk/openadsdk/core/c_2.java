// Stand-in for Pangle's key-value cache (com.bytedance.sdk.openadsdk.core.c_2, named as the code names
// it), not served by Maven Central: a(context) gives the store, kept in a shared preferences file;
// a(key, value) writes, b(key, default) reads.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class c_2 {
    private final SharedPreferences preferences;

    private c_2(Context context) {
        preferences = context.getSharedPreferences("tt_sdk_cache", Context.MODE_PRIVATE);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public void a(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String b(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
