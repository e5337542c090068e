/*
 * Supplies the parser's current URL on demand, so each invoke reads the value at that moment
 * rather than when the provider was built.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentPageUrlProvider extends Lambda<String> implements Function0<String> {
    public final WebViewParser parser;

    public CurrentPageUrlProvider(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public final String invoke() {
        return this.parser.getCurrentUrl();
    }
}
