/*
 * Lazily builds a slot log line from the slot's log prefix, then " : ", then the tag. A prefix "P"
 * and tag "load" give "P : load".
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogTagMessage extends Lambda<String> implements Function0<String> {
    public final AdLoader.AdSlot logger;
    public final String tag;

    @Override
    public final String invoke() {
        return this.logger.getLogPre() + " : " + this.tag;
    }

    public LogTagMessage(
            AdLoader.AdSlot logger,
            String tag
    ) {
        super(0);
        this.logger = logger;
        this.tag = tag;
    }
}
