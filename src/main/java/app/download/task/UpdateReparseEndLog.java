package app.download.task;

import i.e0.d.p;

public final class UpdateReparseEndLog extends p<String> implements i.e0.c.a<String> {
    /**
     * One shared instance serves every call, since the message is a fixed string.
     */
    public static final UpdateReparseEndLog INSTANCE = new UpdateReparseEndLog();

    public UpdateReparseEndLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenReparse end ";
    }
}
