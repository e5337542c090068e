/*
 * Supplies the fixed message marking entry into the completion update; a single shared INSTANCE is
 * enough since nothing is captured.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpdateInLog extends Lambda<String> implements Function0<String> {
    public static final UpdateInLog INSTANCE = new UpdateInLog();

    public UpdateInLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete in";
    }
}
