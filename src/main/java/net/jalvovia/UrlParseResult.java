package net.jalvovia;

/**
 * URL 解析结果
 */
public enum UrlParseResult {
    /**
     * Each value after SUCCESS names the part of the URL that failed to parse.
     */
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
