package app.download.task;

import i.e0.d.p;

public final class RefreshDirDoneLog extends p<String> implements i.e0.c.a<String> {
    /**
     * One shared instance; the message is a fixed string.
     */
    public static final RefreshDirDoneLog INSTANCE = new RefreshDirDoneLog();

    public RefreshDirDoneLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete refreshDirectory done";
    }
}
