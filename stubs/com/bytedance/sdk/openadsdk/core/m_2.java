// Stand-in for Pangle's SDK globals (com.bytedance.sdk.openadsdk.core.m_2, named as the code names it),
// not served by Maven Central: a() is the application context, h() the SDK settings, which here let
// the SDK keep every device value it asks about (such as "gaid").
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public final class m_2 {
    private static final Settings settings = new Settings();

    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static Settings h() {
        return settings;
    }

    public static final class Settings {
        public boolean p(String key) {
            return true;
        }
    }
}
