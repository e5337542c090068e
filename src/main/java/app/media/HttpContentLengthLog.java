/*
 * Builds "httpContentLength start " followed by the URL captured at construction. The text is
 * joined only when invoke runs, and a null URL prints as "null".
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpContentLengthLog extends Lambda<String> implements Function0<String> {
    public final String url;

    public HttpContentLengthLog(String str) {
        super(0);
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("httpContentLength start ", this.url);
    }
}
