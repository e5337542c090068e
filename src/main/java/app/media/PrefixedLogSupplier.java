/*
 * TagLogger.logVerbose wraps messages in this supplier before passing them to LogUtil.log. On
 * invoke it reads the logger's current prefix, calls the wrapped supplier, and joins the two as
 * prefix_message.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefixedLogSupplier extends Lambda<String> implements Function0<String> {

    public final TagLogger logger;
    public final Function0<String> messageSupplier;
    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return logger.getPrefix() + "_" + messageSupplier.invoke();
    }


    public PrefixedLogSupplier(TagLogger pLogger, Function0<String> msg) {
        super(0);
        this.logger = pLogger;
        this.messageSupplier = msg;
    }
}
