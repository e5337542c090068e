/*
 * Singleton Function0 that supplies the fixed message "FIVE STAR SHOWED" on demand, for loggers
 * that take message suppliers instead of strings.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiveStarLog extends Lambda<String> implements Function0<String> {
    public static final FiveStarLog instance = new FiveStarLog();

    @Override
    public final String invoke() {
        return "FIVE STAR SHOWED";
    }

    public FiveStarLog() {
        super(0);
    }
}
