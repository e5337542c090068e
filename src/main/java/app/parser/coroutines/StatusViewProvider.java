/*
 * Supplies one fixed ParserStatusView captured at construction. Every invoke returns that same
 * instance, so callers that expect a Kotlin lambda can reach the view.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusViewProvider extends Lambda<ParserStatusView> implements Function0<ParserStatusView> {
    public final ParserStatusView view;

    public StatusViewProvider(ParserStatusView parserStatusView) {
        super(0);
        this.view = parserStatusView;
    }

    @Override
    public final ParserStatusView invoke() {
        return this.view;
    }
}
