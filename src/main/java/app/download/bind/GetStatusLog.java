package app.download.bind;

import i.e0.d.p;

public final class GetStatusLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it just before reading the task status.
     */
    public static final GetStatusLog INSTANCE = new GetStatusLog();

    public GetStatusLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getStatus";
    }
}
