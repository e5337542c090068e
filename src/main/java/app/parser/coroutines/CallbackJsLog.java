package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * $callbackJs.element is read at invoke time, so later changes to it show in the text.
 */
public final class CallbackJsLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> $callbackJs;

    public CallbackJsLog(Ref.ObjectRef<String> callbackJs) {
        super(0);
        this.$callbackJs = callbackJs;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("httpReq callbackJs = ", this.$callbackJs.element);
    }
}
