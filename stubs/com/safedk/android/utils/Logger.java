// Stand-in for SafeDK's instrumentation logger (com.safedk.android.utils.Logger), not served by Maven
// Central: writes the message to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static int d(String message) {
        return Log.d("SafeDK", message);
    }
}
