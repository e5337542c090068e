/*
 * Fixed log-message supplier that returns "getAll". It holds no state, so the one shared INSTANCE
 * serves every call.
 */
package app.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetAllMessage extends Lambda<String> implements Function0<String> {
    public static final GetAllMessage INSTANCE = new GetAllMessage();

    public GetAllMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "getAll";
    }
}
