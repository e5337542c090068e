/*
 * Supplies the fixed log text used when a page URL change points to the same page, through one
 * shared instance.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SamePageText extends Lambda<String> implements Function0<String> {
    public static final SamePageText instance = new SamePageText();

    public SamePageText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onPageUrlChange is same page";
    }
}
