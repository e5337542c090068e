package app.download.task;

import i.e0.d.p;

public final class UpdateInLog extends p<String> implements i.e0.c.a<String> {
    /**
     * One shared instance; the message is constant.
     */
    public static final UpdateInLog INSTANCE = new UpdateInLog();

    public UpdateInLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete in";
    }
}
