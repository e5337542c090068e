package app.logging;

/**
 * 僅用作 PrettyConfig 構造函數參數的標記類。
 */
public abstract class LogHost {
}
