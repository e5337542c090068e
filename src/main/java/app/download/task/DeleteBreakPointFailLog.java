/*
 * Formats the failure message for deleting a break point during the completion update, appending
 * the captured exception's string form; a null error appears as "null".
 */
package app.download.task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteBreakPointFailLog extends Lambda<String> implements Function0<String> {
    public final Exception $error;

    public DeleteBreakPointFailLog(Exception error) {
        super(0);
        this.$error = error;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("updateWhenCompelete deleteBreakPoint fail ", this.$error);
    }
}
