/*
 * A stateless Function0 that gives a fixed reset log line; callers use the shared INSTANCE.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetViewLog extends Lambda<String> implements Function0<String> {
    public static final ResetViewLog INSTANCE = new ResetViewLog();

    public ResetViewLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "reset : remove all view ";
    }
}
