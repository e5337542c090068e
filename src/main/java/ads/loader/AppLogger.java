/*
 * Logging contract whose messages are suppliers, so the text is built only when an implementation
 * invokes them.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;

public interface AppLogger {
    void log(Function0<String> message);

    void error(Function0<String> message);
}
