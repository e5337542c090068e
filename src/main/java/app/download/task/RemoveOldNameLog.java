package app.download.task;

import i.e0.d.b0;
import i.e0.d.p;

public final class RemoveOldNameLog extends p<String> implements i.e0.c.a<String> {
    public final int $downloadId;
    public final b0<String> $oldName;

    public RemoveOldNameLog(int downloadId, b0<String> oldName) {
        super(0);
        this.$downloadId = downloadId;
        this.$oldName = oldName;
    }


    @Override
    public final String invoke() {
        // Reads $oldName.a when the message is built, not at construction, so a later change
        // shows.
        return "updateWhenCompelete removeDownload " + this.$downloadId + " oldFileName " + this.$oldName.a;
    }
}
