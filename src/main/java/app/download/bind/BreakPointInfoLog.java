package app.download.bind;

import i.e0.d.p;

public final class BreakPointInfoLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it before fetching the breakpoint info.
     */
    public static final BreakPointInfoLog INSTANCE = new BreakPointInfoLog();

    public BreakPointInfoLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getBreakPointInfo";
    }
}
