package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 將日誌分發給所有已添加的 LogTree。
 */
public class TreeLogger implements LogApi {
  // Tag explicitly set for the next log call on this thread.
  public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

  /**
   * Trees receive each message in the order they were planted.
   */
  public final List<LogTree> trees = new ArrayList<>();

  @Override public void debug(@NonNull String message, @Nullable Object... args) {
    prepareLog(Log.DEBUG, null, message, args);
  }

  @Override public void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
    prepareLog(Log.ERROR, throwable, message, args);
  }

  @Override public void info(@NonNull String message, @Nullable Object... args) {
    prepareLog(Log.INFO, null, message, args);
  }

  @Override
  public synchronized void plant(@NonNull LogTree tree) {
    trees.add(Checks.requireNonNull(tree));
  }

  /**
   * Formats the given message with String.format() if there are args present.
   *
   * @param message To format
   * @param args String.format() arguments
   * @return the message unchanged if there are no args, otherwise the formatted message.
   */
  @NonNull public final String formatMessage(@NonNull String message, @Nullable Object... args) {
    // Example: ("%d ads", 3) gives "3 ads". With no args, a "%" in the message is left untouched.
    return args == null || args.length == 0 ? message : String.format(message, args);
  }

  /** Will extract the custom tag set from the thread local storage variable, clear it and return its value. */
  @Nullable public final String popTag() {
    String tag = explicitTag.get();
    // A tag applies to one call only; removing it keeps it from leaking into later calls on this
    // thread.
    if (tag != null) { explicitTag.remove(); }
    return tag;
  }

  /**
   * @param priority see Log class constants
   * @param tag the tag
   * @param message the message
   * @param t throwable
   */
  public synchronized void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
    // When both are present, the stack trace is appended after " : ".
    if (t != null && message != null) {
      message += " : " + Checks.stackTraceToString(t);
    }
    if (t != null && message == null) {
      message = Checks.stackTraceToString(t);
    }
    // This also covers a throwable whose stack trace text is empty, such as one with an
    // UnknownHostException in its cause chain.
    if (Checks.isNullOrEmpty(message)) {
      message = "Empty/NULL log message";
    }

    // Every planted tree that accepts this priority and tag gets the same message.
    for (LogTree tree : trees) {
      if (tree.isLoggable(priority, tag)) {
        tree.log(priority, tag, message);
      }
    }
  }

  public final synchronized void prepareLog(int priority, @Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
    // A null message throws before the thread's tag is consumed.
    Checks.requireNonNull(message);
    String tag = popTag();
    message = formatMessage(message, args);
    log(priority, tag, message, t);
  }
}
