/*
 * Lazy log message, built only when invoke is called, giving the ad-removal script's length and
 * text. It reads the script through the shared reference, so it shows whatever text is there at
 * that moment.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AdRemoveJsLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> script;

    public AdRemoveJsLog(Ref.ObjectRef<String> script) {
        super(0);
        this.script = script;
    }

    @Override
    public final String invoke() {
        return "evaluateJavascript remove ad js = " + this.script.element.length() + ' ' + this.script.element;
    }
}
