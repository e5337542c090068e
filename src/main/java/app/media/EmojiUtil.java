/*
 * Detects and strips emoji-like characters with one alternation pattern that both methods use.
 * removeEmoji calls containsEmoji first, so a string with no match comes back as the same
 * instance. Each match is replaced by a single space, not deleted.
 */
package app.media;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class EmojiUtil {
    public static final EmojiUtil INSTANCE = new EmojiUtil();

    public final boolean containsEmoji(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        // The pattern is compiled on every call. Its last alternative spans every supplementary
        // code point from U+10000 to U+10FFFF, so any character outside the Basic Multilingual
        // Plane matches, not only emoji.
        Matcher matcher = Pattern.compile("[\ud83c\udc04-\ud83c\ude1a]|[\ud83d\udc66-\ud83d\udc69]|[\ud83d\udc66\ud83c\udffb-\ud83d\udc69\ud83c\udfff]|[\ud83d\ude45\ud83c\udffb-\ud83d\ude4f\ud83c\udfff]|[\ud83c\udc00-\ud83d\udfff]|[\ud83e\udd10-\ud83e\uddc0]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udef6]|[\\x{10000}-\\x{10FFFF}]").matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String removeEmoji(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        if (!containsEmoji(str)) {
            return str;
        }
        // Each matched code point becomes one space, so "a" plus one emoji plus "b" turns into "a
        // b".
        return new Regex("[\ud83c\udc04-\ud83c\ude1a]|[\ud83d\udc66-\ud83d\udc69]|[\ud83d\udc66\ud83c\udffb-\ud83d\udc69\ud83c\udfff]|[\ud83d\ude45\ud83c\udffb-\ud83d\ude4f\ud83c\udfff]|[\ud83c\udc00-\ud83d\udfff]|[\ud83e\udd10-\ud83e\uddc0]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udef6]|[\\x{10000}-\\x{10FFFF}]").replace(str, " ");
    }
}
