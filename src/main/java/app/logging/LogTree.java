package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receiver planted in TreeLogger. isLoggable is checked for each message before log is called.
 */
public interface LogTree {
  /**
   * Write a log message to its destination.
   * @param logLevel The level at which to write at
   * @param tag The source of the log, if it exists
   * @param message The message to log
   */
  void log(int logLevel, @Nullable String tag, @NonNull String message);

  /**
   * Decides whether a message with the given level and tag should be written.
   * @param logLevel The level at which to write at
   * @param tag The source of the log, if it exists
   * @return true if the log can be written
   */
  boolean isLoggable(int logLevel, @Nullable String tag);
}
