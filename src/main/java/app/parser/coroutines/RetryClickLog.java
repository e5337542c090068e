/*
 * Builds the log line for a retry click from the given view's parser. The chain is resolved only
 * when invoke runs, so it reflects the parser at that moment.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickLog extends Lambda<String> implements Function0<String> {
    public final ParserStatusView view;

    public RetryClickLog(ParserStatusView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("onWebViewCreate onRetryClick click ", this.view.getMParser().getParserView());
    }
}
