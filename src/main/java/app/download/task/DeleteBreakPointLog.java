/*
 * Supplies the fixed message logged when the completion update deletes a break point; INSTANCE is
 * shared since the text never changes.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteBreakPointLog extends Lambda<String> implements Function0<String> {
    public static final DeleteBreakPointLog INSTANCE = new DeleteBreakPointLog();

    public DeleteBreakPointLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete deleteBreakPoint";
    }
}
