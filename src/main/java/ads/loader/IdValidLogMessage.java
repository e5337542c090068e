/*
 * Lazily builds the log line for applyIfValid. The id "abc" gives runWhenIDValid ID=[abc], and a
 * null id prints as null.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdValidLogMessage extends Lambda<String> implements Function0<String> {
    public final String id;

    @Override
    public final String invoke() {
        return "runWhenIDValid ID=[" + this.id + ']';
    }

    public IdValidLogMessage(String id) {
        super(0);
        this.id = id;
    }
}
