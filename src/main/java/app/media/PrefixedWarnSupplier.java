package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Joins prefix and message for logError. The message is built when invoke is called, not at
 * construction.
 */
public final class PrefixedWarnSupplier extends p implements a<String> {
    public final TagLogger logger;

    @Override // i.e0.c.a
    public final String invoke() {
        return logger.getPrefix() + "_" + messageSupplier.invoke();
    }

    public final a<String> messageSupplier;

    public PrefixedWarnSupplier(TagLogger pLogger, a<String> msg) {
        super(0);
        this.logger = pLogger;
        this.messageSupplier = msg;
    }
}
