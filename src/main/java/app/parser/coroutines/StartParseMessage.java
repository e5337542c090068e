package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for the parse start. url.element is read when the message is built.
 */
public final class StartParseMessage extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> url;

    public StartParseMessage(Ref.ObjectRef<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("start parse ", this.url.element);
    }
}
