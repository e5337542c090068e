/*
 * Singleton one-argument regex match transform that ignores the content of the match it receives.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

// Replaces every match with an empty string.
public final class MatchTextTransform extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
    public static final MatchTextTransform INSTANCE = new MatchTextTransform();

    public MatchTextTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(MatchResult matchResult) {
        return "";
    }
}
