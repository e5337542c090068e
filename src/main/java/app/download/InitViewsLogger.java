/*
 * Singleton message supplier whose invoke returns the same fixed string every time and keeps no
 * state between calls.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitViewsLogger extends Lambda<String> implements Function0<String> {
    public static final InitViewsLogger INSTANCE = new InitViewsLogger();

    public InitViewsLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onAppCreate initViews";
    }
}
