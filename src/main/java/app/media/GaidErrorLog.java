package app.media;

import i.e0.c.a;

/**
 * The message holds the exception's own message followed by its toString form.
 */
public final class GaidErrorLog extends i.e0.d.p<String> implements a<String> {
    public final Exception exception;

    public GaidErrorLog(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "GAID = " + this.exception.getMessage() + ' ' + this.exception;
    }
}
