package app.download.bind;

import i.e0.d.b0;
import i.e0.d.p;

/**
 * Builds its message from info.a when invoke runs, not when constructed.
 */
public final class UpdateCompleteLog extends p<String> implements i.e0.c.a<String> {
    public final b0<String> info;

    @Override
    public final String invoke() {
        return "updateWhenCompelete|DownloadBindInfo " + info.a;
    }

    public UpdateCompleteLog(b0<String> info) {
        super(0);
        this.info = info;
    }
}
