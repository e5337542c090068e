/*
 * A singleton supplier that returns the same fixed log message each time invoke runs.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadFailLog extends Lambda<String> implements Function0<String> {
    public static final LoadFailLog INSTANCE = new LoadFailLog();

    public LoadFailLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load fail case: loading now";
    }
}
