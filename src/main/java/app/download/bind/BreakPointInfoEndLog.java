package app.download.bind;

import i.e0.d.p;

public final class BreakPointInfoEndLog extends p<String> implements i.e0.c.a<String> {
    /**
     * Shared instance. refresh logs it after the breakpoint info fetch returns.
     */
    public static final BreakPointInfoEndLog INSTANCE = new BreakPointInfoEndLog();

    public BreakPointInfoEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getBreakPointInfoEnd";
    }
}
