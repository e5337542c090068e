package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder-style settings; the setters return this for chaining.
 */
public class PrettyConfig {
  public int methodCount    = 2;
  public int methodOffset   = 0;

  public boolean showThreadInfo = true;
  @Nullable public String tag   = "PRETTY_LOGGER";
  @Nullable  public LogPrinter printer;

  /**
   * The marker argument is ignored; this behaves like the no-arg constructor.
   */
  public PrettyConfig(LogHost marker) {
    this();
  }

  /**
   * 設置要顯示的方法數量。
   *
   * @param methodCount number of methods to show.
   */
  @NonNull public PrettyConfig setMethodCount(int methodCount) {
    this.methodCount = methodCount;
    return this;
  }

  /**
   * 設置是否顯示線程信息。
   *
   * @param showThreadInfo whether thread info is shown.
   */
  @NonNull public PrettyConfig setShowThreadInfo(boolean showThreadInfo) {
    this.showThreadInfo = showThreadInfo;
    return this;
  }

  /**
   * 設置日誌標籤。
   *
   * @param tag to be set.
   */
  @NonNull public PrettyConfig setTag(@Nullable String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Builds a new PrettyLogger with given configuration.
   *
   * @return the PrettyLogger instance
   */
  @NonNull public PrettyLogger build() {
    // The default printer is stored on this config, so later builds reuse the same LogcatPrinter.
    if (printer == null) {
      printer = new LogcatPrinter();
    }
    return new PrettyLogger(this, null);
  }

  public PrettyConfig() {}
}
