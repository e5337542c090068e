package app.parser.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParsedUrlHandler extends Lambda implements Function1 {
    public final ParserWebViewClient owner;

    public ParsedUrlHandler(ParserWebViewClient parserWebViewClient) {
        super(1);
        this.owner = parserWebViewClient;
    }

    /**
     * Marks the owner's ad timer as just run each time a URL is parsed. The URL value itself is ignored.
     */
    public final void invoke(String it) {
        this.owner.getAdTimer().markExec();
    }

    @Override
    public Object invoke(Object url) {
        invoke((String) url);
        return Unit.INSTANCE;
    }
}
