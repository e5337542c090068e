package app.download;

import i.e0.c.a;

public final class RenameFailLogger extends i.e0.d.p<String> implements a<String> {
    public final Exception exception;

    public RenameFailLogger(Exception exc) {
        super(0);
        this.exception = exc;
    }

    /**
     * Appends the exception's string form to the rename-failure message.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("updateWhenCompelete rename fail ", this.exception);
    }
}
