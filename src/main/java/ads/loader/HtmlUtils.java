/*
 * Small control-flow helpers. repeat calls its function with indexes 0 through times minus 1, and
 * runIf calls its function only when the flag is true.
 */
package ads.loader;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HtmlUtils {
    static {
        Pattern.compile("&#(\\d+);|&#([\\da-fA-F]+);");
    }

    /**
     * A zero or negative count runs nothing.
     */
    public static final void repeat(int times, Function1<? super Integer, Unit> run) {
        for (int index = 0; index < times; index++) {
            run.invoke(index);
        }
    }

    public static final void runIf(boolean cond, Function0<Unit> run) {
        if (cond) {
            run.invoke();
        }
    }
}
