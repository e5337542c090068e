package app.download.bind;

import i.e0.d.p;

public final class RefreshDoneLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it after both the success and the failure path.
     */
    public static final RefreshDoneLog INSTANCE = new RefreshDoneLog();

    public RefreshDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing done";
    }
}
