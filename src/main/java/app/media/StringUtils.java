/*
 * Stateless text helpers for URLs, HTML snippets, file names and byte sizes, reached through one
 * singleton. No method keeps state between calls. findFirstUrl is the one that logs, through
 * LogUtil and UrlMatchLog, and StorageItem builds its size text from formatFileSize.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    public final String urlEncode(String inStr) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(inStr, "inStr");
        if (StringsKt.isBlank(inStr)) {
            return "";
        }
        String encode = URLEncoder.encode(inStr, "utf-8");
        Intrinsics.checkNotNullExpressionValue(encode, "encode(inStr,\"utf-8\")");
        // URLEncoder produces form encoding. Turning "+" into "%20" and "%2F" back into "/" gives
        // path-style output, so "a b/c" becomes "a%20b/c". A literal plus was already encoded as
        // "%2B", so it is left alone.
        return StringsKt.replace(StringsKt.replace(encode, "+", "%20", false), "%2F", "/", false);
    }

    public final String wrapInColor(String content, String colorHtml) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(colorHtml, "colorHtml");
        return "<font color=\"" + colorHtml + "\">" + content + "</font>";
    }

    public final String findFirstUrl(String content, String pattern) {
        String regex;
        Intrinsics.checkNotNullParameter(content, "content");
        // With a custom pattern, capture group 1 is returned, so the pattern needs at least one
        // group or get(1) throws.
        if (pattern == null) {
            regex = "(http[s]?://[^\\s]+)";
        } else {
            regex = pattern;
        }
        MatchResult match = new Regex(regex).find(content, 0);
        if (match == null) {
            return "";
        }
        LogUtil logUtil = LogUtil.instance;
        logUtil.log(new UrlMatchLog(match));
        String url = match.getGroupValues().get(1);
        if (url == null) {
            url = "";
        }
        return url;
    }

    public final String formatFileSize(Long size) {
        if (size == null) {
            return "0B";
        }
        String unit = null;
        // Divides by 1024 at most three times with truncation: 1500000 becomes 1464 and then 1,
        // giving "1M". Values under 1024 get no unit, and anything of 1024G or more stays in G.
        if (size.longValue() >= 1024) {
            size = Long.valueOf(size.longValue() / 1024);
            if (size.longValue() >= 1024) {
                size = Long.valueOf(size.longValue() / 1024);
                if (size.longValue() >= 1024) {
                    size = Long.valueOf(size.longValue() / 1024);
                    unit = "G";
                } else {
                    unit = "M";
                }
            } else {
                unit = "K";
            }
        }
        StringBuilder stringBuilder = new StringBuilder(Long.toString(size.longValue()));
        // group the digits in threes
        for (int index = stringBuilder.length() - 3; index > 0; index -= 3) {
            stringBuilder.insert(index, ',');
        }
        if (unit != null) {
            stringBuilder.append(unit);
        }
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "resultBuffer.toString()");
        return result;
    }

    public final String removeLineBreaks(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Each tab, CR or LF is matched on its own, so "\r\n" counts as two matches, each replaced
        // by what MatchTextTransform.INSTANCE returns.
        return new Regex("\t|\r|\n").replace(content, MatchTextTransform.INSTANCE);
    }

    public final String replaceFileSuffix(String filename, String suffix) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        // The last dot marks the suffix, but only if at least one character comes before it. So
        // ".bashrc" keeps its whole name, and "a.tar.gz" with ".zip" becomes "a.tar.zip". The
        // suffix must carry its own dot.
        int dotIndex = StringsKt.lastIndexOf(filename, ".", StringsKt.getLastIndex(filename), false);
        if (dotIndex > 0) {
            filename = filename.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(filename, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return Intrinsics.stringPlus(filename, suffix);
    }

    public final String substringBetween(String text, String start, String end, boolean inclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        String result = null;
        if (text == null) {
            return null;
        }
        int startIndex = StringsKt.indexOf(text, start, 0, false);
        // The end marker is searched only after the start marker, and if either is missing the
        // result is null. For "a[b]c" with "[" and "]", the exclusive form gives "b" and the
        // inclusive form gives "[b]".
        int endIndex = StringsKt.indexOf(text, end, start.length() + startIndex, false);
        if (startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex) {
            if (inclusive) {
                result = text.substring(startIndex, end.length() + endIndex);
                Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                result = text.substring(start.length() + startIndex, endIndex);
                Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
        }
        return result;
    }
}
