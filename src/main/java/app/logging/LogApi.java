package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用来记录日志的接口。
 */
public interface LogApi {
  /**
   * 记录调试信息。
   *
   * @param message to be logged
   * @param args String.format() arguments
   */
  void debug(@NonNull String message, @Nullable Object... args);

  /**
   * 記錄錯誤，可附帶異常。
   */
    void error(@Nullable Throwable tr, @NonNull String message, @Nullable Object... args);

  /**
   * 記錄信息。
   */
  void info(@NonNull String message, @Nullable Object... args);

  /**
   * Adds a tree that receives every later message.
   */
  void plant(@NonNull LogTree tree);
}
