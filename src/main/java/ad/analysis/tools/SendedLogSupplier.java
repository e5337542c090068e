/*
 * Shared singleton returning one fixed log message, the same literal on every invoke.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendedLogSupplier extends Lambda<String> implements Function0<String> {
    public static final SendedLogSupplier INSTANCE = new SendedLogSupplier();

    public SendedLogSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sendJSFinger is sended";
    }
}
