/*
 * Lazily builds a log line for a page URL change, giving the parser's current page URL, the new
 * URL and a same-page flag. The new URL and the flag live in shared Ref holders and, like the page
 * URL, are read only at invoke time. The order of logging and updates therefore decides what
 * appears.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class PageUrlChangeMessage extends Lambda<String> implements Function0<String> {
    public final WebViewParser parser;
    public final Ref.ObjectRef<String> url;
    public final Ref.BooleanRef samePage;

    public PageUrlChangeMessage(WebViewParser webViewParser, Ref.ObjectRef<String> url, Ref.BooleanRef samePage) {
        super(0);
        this.parser = webViewParser;
        this.url = url;
        this.samePage = samePage;
    }

    @Override
    public final String invoke() {
        return "onPageUrlChange from " + this.parser.getPageUrl() + " to " + this.url.element + " , is same page = " + this.samePage.element;
    }
}
