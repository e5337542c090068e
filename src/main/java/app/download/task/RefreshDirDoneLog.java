/*
 * Supplies the fixed text logged when the directory refresh of the completion update is done; one
 * shared INSTANCE serves because the text never varies.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshDirDoneLog extends Lambda<String> implements Function0<String> {
    public static final RefreshDirDoneLog INSTANCE = new RefreshDirDoneLog();

    public RefreshDirDoneLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete refreshDirectory done";
    }
}
