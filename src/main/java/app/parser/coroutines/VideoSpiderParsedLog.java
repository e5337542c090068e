/*
 * Shared lazy log message with no state; invoking it always returns the same fixed text, so the
 * single INSTANCE serves every call.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoSpiderParsedLog extends Lambda<String> implements Function0<String> {
    public static final VideoSpiderParsedLog INSTANCE = new VideoSpiderParsedLog();

    public VideoSpiderParsedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bindWebView onVideoSpiderSucceed VideoSpider onParsed";
    }
}
