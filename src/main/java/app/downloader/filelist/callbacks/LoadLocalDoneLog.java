/*
 * Supplies one constant log message through a shared INSTANCE; every invoke returns the same
 * string.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadLocalDoneLog extends Lambda<String> implements Function0<String> {
    public static final LoadLocalDoneLog INSTANCE = new LoadLocalDoneLog();

    public LoadLocalDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load local done";
    }
}
