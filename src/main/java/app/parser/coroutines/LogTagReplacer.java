/*
 * Lazy log message that replaces every "@log@" in the referenced text with the tag, matching case.
 * The text is read from the shared reference only when invoke runs.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LogTagReplacer extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> textRef;
    public final String tag;

    public LogTagReplacer(Ref.ObjectRef<String> textRef, String tag) {
        super(0);
        this.textRef = textRef;
        this.tag = tag;
    }

    @Override
    public final String invoke() {
        return StringsKt.replace(this.textRef.element, "@log@", this.tag, false);
    }
}
