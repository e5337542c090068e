/*
 * Lazy initializer used by AdModule.provideLogger. Each invocation creates a TagLogger tagged
 * "tp_log_" plus the suffix, so the suffix "video" gives "tp_log_video".
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagLoggerProvider extends Lambda<TagLogger> implements Function0<TagLogger> {
    public final String suffix;

    @Override
    public final TagLogger invoke() {
        TagLogger logger = new TagLogger();
        logger.setTag("tp_log_" + this.suffix);
        return logger;
    }

    public TagLoggerProvider(String suffix) {
        super(0);
        this.suffix = suffix;
    }
}
