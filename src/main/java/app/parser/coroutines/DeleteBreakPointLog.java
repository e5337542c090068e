/*
 * Returns the fixed log line "deleteBreakPoint". It holds no state, so the one INSTANCE serves
 * every call.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteBreakPointLog extends Lambda<String> implements Function0<String> {
    public static final DeleteBreakPointLog INSTANCE = new DeleteBreakPointLog();

    public DeleteBreakPointLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "deleteBreakPoint";
    }
}
