package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Joins the logger prefix and the message when invoke is called, not at construction.
 */
public final class PrefixedLogSupplier extends p implements a<String> {

    public final TagLogger logger;
    public final a<String> messageSupplier;
    @Override // i.e0.c.a
    public final String invoke() {
        // For example, prefix "PageMain" and message "x" give "PageMain_x".
        return logger.getPrefix() + "_" + messageSupplier.invoke();
    }


    public PrefixedLogSupplier(TagLogger pLogger, a<String> msg) {
        super(0);
        this.logger = pLogger;
        this.messageSupplier = msg;
    }
}
