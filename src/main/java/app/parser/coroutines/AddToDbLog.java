/*
 * Lazy log message that reports whether adding a URL to the database succeeded. The flag and the
 * URL are fixed at construction and are formatted only when invoke runs.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddToDbLog extends Lambda<String> implements Function0<String> {
    public final boolean succeeded;
    public final String url;

    public AddToDbLog(boolean succeeded, String url) {
        super(0);
        this.succeeded = succeeded;
        this.url = url;
    }

    @Override
    public final String invoke() {
        return "add to db succeed=" + this.succeeded + ' ' + this.url;
    }
}
