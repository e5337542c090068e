package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class UrlMatchLog extends Lambda<String> implements Function0<String> {
    public final MatchResult matchResult;

    @Override
    public final String invoke() {
        // Built only when invoked; the match result is held until then.
        return "find first url value=" + matchResult.getValue() + " group=" + matchResult.getGroupValues();
    }

    public UrlMatchLog(MatchResult matchResult) {
        super(0);
        this.matchResult = matchResult;
    }
}
