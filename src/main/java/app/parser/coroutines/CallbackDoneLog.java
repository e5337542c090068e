package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance with fixed log text.
 */
public final class CallbackDoneLog extends p<String> implements a<String> {
    public static final CallbackDoneLog INSTANCE = new CallbackDoneLog();

    public CallbackDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "httpReq callback done";
    }
}
