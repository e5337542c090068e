// Stand-in for SafeDK's application hook (com.safedk.android.internal.DexBridge), not served by Maven
// Central: it records that the application started and does nothing else.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private static boolean appStarted;

    public static void appClassOnCreateBefore(Context application) {
        appStarted = true;
    }
}
