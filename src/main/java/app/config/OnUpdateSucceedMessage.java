/*
 * Shared, stateless log message supplier that returns fixed text; JsConfig.reset logs it after
 * dropping its cached script.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnUpdateSucceedMessage extends Lambda<String> implements Function0<String> {
    public static final OnUpdateSucceedMessage INSTANCE = new OnUpdateSucceedMessage();

    public OnUpdateSucceedMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "monkey_js:onUpdateSucceed";
    }
}
