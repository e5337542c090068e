package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class PosChangedLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.z position;

    @Override
    public final String invoke() {
        // Reads position.a when the message is built, not when the log was created.
        return "onChanged pos=" + position.a;
    }

    public PosChangedLog(i.e0.d.z position) {
        super(0);
        this.position = position;
    }
}
