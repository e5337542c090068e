package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * $second.element is read when invoke runs, not when the log object is built.
 */
public final class ReparseLog extends Lambda<String> implements Function0<String> {
    public final boolean $inReparse;
    public final Ref.LongRef $second;

    public ReparseLog(boolean inReparse, Ref.LongRef second) {
        super(0);
        this.$inReparse = inReparse;
        this.$second = second;
    }

    @Override
    public final String invoke() {
        return "onReparse inReparse = " + this.$inReparse + " second = " + this.$second.element;
    }
}
