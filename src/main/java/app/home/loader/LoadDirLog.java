/*
 * Log line for each buildDirectoryItems call: "load", then the directory, then the requested
 * count. For example, "Movies" and 3 give "load Movies 3". The field named index holds that count.
 */
package app.home.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadDirLog extends Lambda<String> implements Function0<String> {
    public final int index;
    public final String path;

    public LoadDirLog(String dirPath, int count) {
        super(0);
        this.path = dirPath;
        this.index = count;
    }

    @Override
    public final String invoke() {
        String dirPath = path;
        int count = index;
        StringBuilder builder = new StringBuilder().insert(0, "load ");
        builder.append(dirPath).append(" ").append(count);
        String message = builder.toString();
        return message;
    }
}
