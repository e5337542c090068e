package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point that forwards to the shared logger, a TreeLogger unless replaced.
 */
public abstract class Logger2 {
    @NonNull public static LogApi logger = new TreeLogger();

    /**
     * 添加一個接收所有日誌的 LogTree。
     *
     * @param tree the receiving LogTree.
     */
    public static void plant(@NonNull LogTree tree) {
        // A null tree throws here before reaching the logger.
        logger.plant(Checks.requireNonNull(tree));
    }

    /**
     * 記錄調試信息。有參數時使用 String.format 進行簡單格式化。
     *
     * @param message To log
     * @param args String.format() arguments
     */
    public static void debug(@NonNull String message, @Nullable Object... args) {
        logger.debug(message, args);
    }

    /**
     * 記錄錯誤。有參數時使用 String.format 進行簡單格式化。
     *
     * @param message To log
     * @param args String.format() arguments
     */
    public static void error(@NonNull String message, @Nullable Object... args) {
        // No throwable is passed, so these error logs never carry a stack trace.
        logger.error(null, message, args);
    }

    /**
     * 記錄信息。有參數時使用 String.format 進行簡單格式化。
     *
     * @param message To log
     * @param args String.format() arguments
     */
    public static void info(@NonNull String message, @Nullable Object... args) {
        logger.info(message, args);
    }
}
