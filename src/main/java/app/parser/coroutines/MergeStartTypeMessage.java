package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

public final class MergeStartTypeMessage extends p<String> implements a<String> {
    public final MediaItem exit;
    public final MediaItem result;

    public MergeStartTypeMessage(MediaItem exit, MediaItem result) {
        super(0);
        this.exit = exit;
        this.result = result;
    }

    /**
     * Logs the file sizes of exit and result, read when the message is built.
     */
    @Override
    public final String invoke() {
        return "merge start exit=" + this.exit.getFileSize() + " result=" + this.result.getFileSize();
    }
}
