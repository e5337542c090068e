package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

/**
 * $callbackJs.a is read at invoke time, so later changes to it show in the text.
 */
public final class CallbackJsLog extends p<String> implements a<String> {
    public final b0<String> $callbackJs;

    public CallbackJsLog(b0<String> callbackJs) {
        super(0);
        this.$callbackJs = callbackJs;
    }

    @Override
    public final String invoke() {
        return o.m("httpReq callbackJs = ", this.$callbackJs.a);
    }
}
