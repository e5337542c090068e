/*
 * Deferred action that returns Unit. It passes the owner's parser WebView to
 * DownloadFilesKt.withCurrentUrl, together with a UrlHandler bound to the same owner, and that
 * handler may run ad-removal script for the URL it is given.
 */
package app.parser.coroutines;

import app.download.DownloadFilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchPageAction extends Lambda implements Function0 {
    public final ParserWebViewClient owner;

    public FetchPageAction(ParserWebViewClient parserWebViewClient) {
        super(0);
        this.owner = parserWebViewClient;
    }

    @Override
    public Object invoke() {
        fetchPage();
        return Unit.INSTANCE;
    }

    public final void fetchPage() {
        DownloadFilesKt.withCurrentUrl(this.owner.getParser().getWebView(), new UrlHandler(this.owner));
    }
}
