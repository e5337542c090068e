/*
 * Writes each line to Android logcat, substituting NO_TAG when the tag is null and rejecting a
 * null text.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatPrinter implements LogPrinter {
    @Override public void log(int logLevel, @Nullable String tag, @NonNull String text) {
        Checks.requireNonNull(text);
        Log.println(logLevel, tag == null ? "NO_TAG" : tag, text);
    }
}
