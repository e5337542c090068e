package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the log text lazily. url.element is read at invoke time, so later writes to the holder show up
 * in the message.
 */
public final class InvalidUrlMessage extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> url;

    public InvalidUrlMessage(Ref.ObjectRef<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("return : url is not valid url , url= ", this.url.element);
    }
}
