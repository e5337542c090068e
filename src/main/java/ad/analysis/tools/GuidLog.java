package ad.analysis.tools;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for the guid put into the common parameters, read when invoked.
 */
public final class GuidLog extends Lambda<String> implements Function0<String> {
    public static final GuidLog INSTANCE = new GuidLog();

    public GuidLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "buildCommonParams guid=" + AppContextHolder.INSTANCE.getConfig().getGuid();
    }
}
