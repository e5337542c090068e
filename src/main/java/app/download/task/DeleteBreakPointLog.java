package app.download.task;

import i.e0.d.p;

public final class DeleteBreakPointLog extends p<String> implements i.e0.c.a<String> {
    /**
     * One shared instance that logs a fixed marker for the deleteBreakPoint step.
     */
    public static final DeleteBreakPointLog INSTANCE = new DeleteBreakPointLog();

    public DeleteBreakPointLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete deleteBreakPoint";
    }
}
