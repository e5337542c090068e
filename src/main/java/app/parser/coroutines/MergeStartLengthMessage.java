package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

public final class MergeStartLengthMessage extends p<String> implements a<String> {
    public final MediaItem exit;
    public final MediaItem result;

    public MergeStartLengthMessage(MediaItem exit, MediaItem result) {
        super(0);
        this.exit = exit;
        this.result = result;
    }

    /**
     * Logs the URLs of exit and result, read when the message is built.
     */
    @Override
    public final String invoke() {
        return "merge start exit=" + this.exit.getUrl() + " result=" + this.result.getUrl();
    }
}
