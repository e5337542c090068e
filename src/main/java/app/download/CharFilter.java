/*
 * Singleton one-argument function that returns an empty string for any non-null MatchResult, so
 * used as a Regex.replace transform it removes each match; a null match throws from the parameter
 * check.
 */
package app.download;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;

public final class CharFilter extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
    public static final CharFilter INSTANCE = new CharFilter();

    public CharFilter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(MatchResult match) {
        Intrinsics.checkNotNullParameter(match, "it");
        return "";
    }
}
