/*
 * Supplies the fixed log text "addForbiddenHint" through one shared instance, so callers need not
 * build a new lambda.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForbiddenHintText extends Lambda<String> implements Function0<String> {
    public static final ForbiddenHintText instance = new ForbiddenHintText();

    public ForbiddenHintText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "addForbiddenHint";
    }
}
