package app.media;

import i.e0.d.o;
import i.l0.f_2;
import i.l0.i_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    /**
     * Encodes as UTF-8, then adjusts URLEncoder's form-style output for use in a URL path.
     */
    public final String urlEncode(String inStr) throws UnsupportedEncodingException {
        o.e(inStr, "inStr");
        if (i.l0.u.n(inStr)) {
            return "";
        }
        // URLEncoder writes a space as '+' and a slash as '%2F', so "a b/c" encodes to "a+b%2Fc".
        // The next line maps those two pairs to "%20" and "/".
        String encode = URLEncoder.encode(inStr, "utf-8");
        o.d(encode, "encode(inStr,\"utf-8\")");
        return i.l0.u.r(i.l0.u.r(encode, "+", "%20", false, 4, null), "%2F", "/", false, 4, null);
    }

    /**
     * Example: content "hi" and colorHtml "#ff0000" give <font color="#ff0000">hi</font>.
     */
    public final String wrapInColor(String content, String colorHtml) {
        o.e(content, "content");
        o.e(colorHtml, "colorHtml");
        return "<font color=\"" + colorHtml + "\">" + content + "</font>";
    }

    public final String findFirstUrl(String content, String pattern) {
        String regex;
        o.e(content, "content");
        // Without a pattern, the default matches http or https followed by non-space characters. A
        // custom pattern must define capture group 1, since index 1 is read below.
        if (pattern == null) {
            regex = "(http[s]?://[^\\s]+)";
        } else {
            regex = pattern;
        }
        f_2 match = i_2.c(new i_2(regex), content, 0, 2, null);
        // No match gives an empty string, not null.
        if (match == null) {
            return "";
        }
        LogUtil logUtil = LogUtil.INSTANCE;
        logUtil.log(new UrlMatchLog(match));
        String url = match.a().get(1);
        if (url == null) {
            url = "";
        }
        return url;
    }

    /**
     * Divides by 1024 at most three times and truncates each time. 1536 gives "1K" and
     * 5,000,000,000 gives "4G". Values under 1024 get no unit at all, so 0 gives "0" while null
     * gives "0B".
     */
    public final String formatFileSize(Long size) {
        if (size == null) {
            return "0B";
        }
        String unit = null;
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
        o.d(result, "resultBuffer.toString()");
        return result;
    }

    public final String removeLineBreaks(String content) {
        o.e(content, "content");
        // Each tab, carriage return or newline is matched on its own, and MatchTextTransform
        // decides what replaces it.
        return new i_2("\t|\r|\n").e(content, MatchTextTransform.INSTANCE);
    }

    public final String replaceFileSuffix(String filename, String suffix) {
        o.e(filename, "filename");
        o.e(suffix, "suffix");
        int dotIndex = i.l0.x.O(filename, ".", 0, false, 6, null);
        // A dot at index 0, as in ".nomedia", is not treated as a suffix, so the whole name is
        // kept.
        if (dotIndex > 0) {
            filename = filename.substring(0, dotIndex);
            o.d(filename, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return o.m(filename, suffix);
    }

    /**
     * Null text, or a negative index from either search, gives null. The end marker is searched
     * only past the start marker, so the two can't overlap. With "[" at 1 and "]" at 3 in "a[b]c",
     * inclusive gives "[b]" and exclusive gives "b".
     */
    public final String substringBetween(String text, String start, String end, boolean inclusive) {
        o.e(start, "start");
        o.e(end, "end");
        String result = null;
        if (text == null) {
            return null;
        }
        int startIndex = i.l0.x.J(text, start, 0, false, 6, null);
        int endIndex = i.l0.x.J(text, end, start.length() + startIndex, false, 4, null);
        if (startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex) {
            if (inclusive) {
                result = text.substring(startIndex, end.length() + endIndex);
                o.d(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                result = text.substring(start.length() + startIndex, endIndex);
                o.d(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
        }
        return result;
    }
}
