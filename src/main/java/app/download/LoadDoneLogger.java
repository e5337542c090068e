/*
 * Singleton message supplier that MediaPicker.reset logs after clearing its loading flag; each
 * invoke returns the same fixed text.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadDoneLogger extends Lambda<String> implements Function0<String> {
    public static final LoadDoneLogger INSTANCE = new LoadDoneLogger();

    public LoadDoneLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load done invoke";
    }
}
