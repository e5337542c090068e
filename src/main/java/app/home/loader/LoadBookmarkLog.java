/*
 * Shared message returned as the constant "load bookmark". buildFolderItems logs it at verbose
 * level before asking for the bookmark list.
 */
package app.home.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadBookmarkLog extends Lambda<String> implements Function0<String> {
    public static final LoadBookmarkLog instance;

    static {
        instance = new LoadBookmarkLog();
    }

    public LoadBookmarkLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load bookmark";
    }
}
