/*
 * Builds a log line for a failed config load from the exception message and the simple class name
 * of the loader that failed.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigErrorLogger extends Lambda<String> implements Function0<String> {
    public final Exception exception;
    public final ConfigLoader source;

    public ConfigErrorLogger(Exception exception, ConfigLoader source) {
        super(0);
        this.exception = exception;
        this.source = source;
    }

    @Override
    public final String invoke() {
        // A null exception message prints as the text "null" in the middle of the line.
        return "cfg_process|getAppCfg " + this.exception.getMessage() + " " +
                this.source.getClass().getSimpleName();
    }
}
