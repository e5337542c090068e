/*
 * Lazily builds a log line for a URL that was already parsed. It reads the shared URL holder and
 * that URL's size-cache entry only when invoked.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class AlreadyParsedMessage extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> url;

    public AlreadyParsedMessage(Ref.ObjectRef<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return "return : it is already parsed, " + VideoSpider.INSTANCE.getSizeCache().get(this.url.element) + " " + this.url.element;
    }
}
