package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Destination that ForwardingLogTree writes to; logLevel is the message priority.
 */
public interface LogSink {
  /**
   * Write a log message to its destination.
   *
   * @param tag Nullable tag representing where the log originated.
   * @param message Log message
   */
  void log(int logLevel, @Nullable String tag, @NonNull String message);
}
