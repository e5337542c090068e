/*
 * Deferred action that TagLogger.log builds from the logger and a message supplier. Running it
 * reads the tag and evaluates the supplier.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WarnLogAction extends Lambda implements Function0 {
    public final TagLogger tagLogger;
    public final Function0<String> message;

    public final void execute() {
        this.tagLogger.getTag();
        String text = this.message.invoke();
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public WarnLogAction(
            TagLogger tagLogger,
            Function0<String> message
    ) {
        super(0);
        this.tagLogger = tagLogger;
        this.message = message;
    }
}
