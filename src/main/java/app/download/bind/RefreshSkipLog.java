package app.download.bind;

import i.e0.d.p;

public final class RefreshSkipLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it when called while already refreshing.
     */
    public static final RefreshSkipLog INSTANCE = new RefreshSkipLog();

    public RefreshSkipLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing , so return";
    }
}
