// Stand-in for com.android.unitmdf.UnityPlayerNative, an unknown outside native module (not
// served): a plain entry point that lets the start run; it does nothing.
package com.android.unitmdf;

import android.app.Activity;

public class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
