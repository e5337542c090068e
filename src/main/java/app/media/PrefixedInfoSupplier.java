/*
 * Lazily joins a TagLogger's prefix and a wrapped message with an underscore: prefix PageMain and
 * message x give PageMain_x. TagLogger.logDebug uses it for LogUtil.info, and both parts are read
 * only when invoked.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefixedInfoSupplier extends Lambda<String> implements Function0<String> {
    public final TagLogger logger;

    public final Function0<String> messageSupplier;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return logger.getPrefix() + "_" + messageSupplier.invoke();
    }


    public PrefixedInfoSupplier(TagLogger pLogger, Function0<String> msg) {
        super(0);
        this.logger = pLogger;
        this.messageSupplier = msg;
    }
}
