/*
 * Supplies the fixed message for the end of the reparse update, trailing space included; nothing
 * is captured, so the one INSTANCE is reused.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpdateReparseEndLog extends Lambda<String> implements Function0<String> {
    public static final UpdateReparseEndLog INSTANCE = new UpdateReparseEndLog();

    public UpdateReparseEndLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenReparse end ";
    }
}
