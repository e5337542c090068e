/*
 * Lazily builds the onLoadResource log line with the parser's page URL. The URL is read at invoke
 * time, so the log shows the value current when the message is rendered.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentUrlPageMessage extends Lambda<String> implements Function0<String> {
    public final WebViewParser parser;

    public CurrentUrlPageMessage(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("onLoadResource mCurrentUrlPage = ", this.parser.getPageUrl());
    }
}
