/*
 * Lazily builds the log line for a head result with its length, type and URL. All three come from
 * shared Ref holders and are read at invoke time, so later writes by the caller show up in the
 * message.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class HeadResultMessage extends Lambda<String> implements Function0<String> {
    public final Ref.LongRef length;
    public final Ref.ObjectRef<String> type;
    public final Ref.ObjectRef<String> url;

    public HeadResultMessage(Ref.LongRef length, Ref.ObjectRef<String> type, Ref.ObjectRef<String> url) {
        super(0);
        this.length = length;
        this.type = type;
        this.url = url;
    }

    @Override
    public final String invoke() {
        return "head result start len=" + this.length.element + " type=" + this.type.element + " url=" + this.url.element;
    }
}
