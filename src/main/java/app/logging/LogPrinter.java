/*
 * Contract for writing one finished line at a level with an optional tag.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    void log(int level, @Nullable String tag, @NonNull String text);
}
