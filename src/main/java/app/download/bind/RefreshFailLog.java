package app.download.bind;

import i.e0.d.p;

public final class RefreshFailLog extends p<String> implements i.e0.c.a<String> {
    public final Exception exception;

    @Override
    public final String invoke() {
        // If the exception carries no message, the text ends in "null".
        return "refreshing fail " + exception.getMessage();
    }

    public RefreshFailLog(Exception exception) {
        super(0);
        this.exception = exception;
    }
}
