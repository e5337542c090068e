/*
 * Shared lazy trace message that WebParserUtil.startTask logs when a task starts; invoking it
 * always returns the fixed text "onReparseStart".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReparseStartTraceLog extends Lambda<String> implements Function0<String> {
    public static final ReparseStartTraceLog INSTANCE = new ReparseStartTraceLog();

    public ReparseStartTraceLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onReparseStart";
    }
}
