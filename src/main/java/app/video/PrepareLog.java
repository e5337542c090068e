/*
 * Captures the URL from onPrepared and returns it with a prefix; a null URL prints as null.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrepareLog extends Lambda<String> implements Function0<String> {
    public final String url;

    @Override
    public final String invoke() {
        return "onPrepare " + url;
    }

    public PrepareLog(String url) {
        super(0);
        this.url = url;
    }
}
