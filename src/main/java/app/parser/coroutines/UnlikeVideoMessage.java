package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for rejected URLs. url.element is read at invoke time, so the message shows the holder's
 * latest value.
 */
public final class UnlikeVideoMessage extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> url;

    public UnlikeVideoMessage(Ref.ObjectRef<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("return : url unlike video , url= ", this.url.element);
    }
}
