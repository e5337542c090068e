/*
 * Deferred error write built by TagLogger.error. When run, it reads the logger's current tag,
 * evaluates the message supplier and sends the text to Log.e.
 */
package ads.loader;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogAction extends Lambda implements Function0 {
    public final TagLogger tagLogger;
    public final Function0<String> message;

    public final void execute() {
        String tag = this.tagLogger.getTag();
        String text = this.message.invoke();
        // A supplier that returns null is logged as an empty message instead of passing null to
        // Log.e.
        if (text == null) {
            text = "";
        }

        Log.e(tag, text);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public ErrorLogAction(
            TagLogger tagLogger,
            Function0<String> message
    ) {
        super(0);
        this.tagLogger = tagLogger;
        this.message = message;
    }
}
