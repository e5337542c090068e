/*
 * Singleton zero-argument function returning one fixed message string each time it is invoked, for
 * callers that take a message supplier.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitLogger extends Lambda<String> implements Function0<String> {
    public static final InitLogger INSTANCE = new InitLogger();

    public InitLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onAppCreate init AppPreferences";
    }
}
