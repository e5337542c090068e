/*
 * Passes each log call straight to the sink given at construction, which must be non-null;
 * isLoggable always returns true, so no level or tag is filtered.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForwardingLogTree implements LogTree {
  @NonNull public final LogSink sink;

  public ForwardingLogTree(@NonNull LogSink sink) {
    this.sink = Checks.requireNonNull(sink);
  }

  @Override
  public void log(
      int priority, @Nullable String tag, @NonNull String message) {
    sink.log(priority, tag, message);
  }

  @Override
  public boolean isLoggable(
      int priority, @Nullable String tag) {
    return true;
  }
}
