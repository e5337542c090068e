/*
 * Wraps one response string in a Function0 that yields it after a fixed label;
 * Intrinsics.stringPlus renders a null response as the text null.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpResponseLog extends Lambda<String> implements Function0<String> {
    public final String $response;

    public HttpResponseLog(String response) {
        super(0);
        this.$response = response;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("httpReq response = ", this.$response);
    }
}
