package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemoveOldNameLog extends Lambda<String> implements Function0<String> {
    public final int $downloadId;
    public final Ref.ObjectRef<String> $oldName;

    public RemoveOldNameLog(int downloadId, Ref.ObjectRef<String> oldName) {
        super(0);
        this.$downloadId = downloadId;
        this.$oldName = oldName;
    }


    @Override
    public final String invoke() {
        // Reads $oldName.element when the message is built, not at construction, so a later change
        // shows.
        return "updateWhenCompelete removeDownload " + this.$downloadId + " oldFileName " + this.$oldName.element;
    }
}
