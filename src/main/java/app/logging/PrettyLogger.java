package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Formats each message for its PrettyConfig: the config's tag (with the call's tag appended), an
 * optional thread line, up to methodCount calling methods, then the message lines, each written to
 * the config's printer.
 */
public class PrettyLogger implements LogSink {
  @NonNull public final PrettyConfig config;

  public PrettyLogger(@NonNull PrettyConfig config, @Nullable LogHost marker) {
    this.config = Checks.requireNonNull(config);
  }

  @NonNull public static PrettyConfig newBuilder() {
    return new PrettyConfig();
  }

  @Override public void log(int logLevel, @Nullable String tag, @NonNull String message) {
    String fullTag = Checks.isNullOrEmpty(tag) || Checks.equalsChars(tag, config.tag)
        ? config.tag : config.tag + "-" + tag;
    LogPrinter printer = config.printer;
    if (config.showThreadInfo) {
      printer.log(logLevel, fullTag, "Thread: " + Thread.currentThread().getName());
    }
    StackTraceElement[] trace = Thread.currentThread().getStackTrace();
    int start = firstCallerIndex(trace) + config.methodOffset;
    for (int i = 0; i < config.methodCount && start + i < trace.length; i++) {
      StackTraceElement e = trace[start + i];
      printer.log(logLevel, fullTag, e.getClassName() + "." + e.getMethodName()
          + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
    }
    for (String line : message.split("\n")) {
      printer.log(logLevel, fullTag, line);
    }
  }

  /** The first frame outside the logger and the classes that pass messages to it. */
  private static int firstCallerIndex(StackTraceElement[] trace) {
    int last = 0;
    for (int i = 0; i < trace.length; i++) {
      String name = trace[i].getClassName();
      if (name.startsWith("app.logging.") || name.equals("app.media.LogUtil") || name.equals("app.media.TagLogger")) {
        last = i;
      }
    }
    return last + 1;
  }
}
