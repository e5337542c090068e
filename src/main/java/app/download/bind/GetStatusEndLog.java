package app.download.bind;

import i.e0.d.p;

public final class GetStatusEndLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it once the status read has returned.
     */
    public static final GetStatusEndLog INSTANCE = new GetStatusEndLog();

    public GetStatusEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getStatus end";
    }
}
