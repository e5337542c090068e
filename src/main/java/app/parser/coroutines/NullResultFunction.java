/*
 * A stateless, raw-typed Function0 whose invoke always returns null, typed as Void; callers share
 * the single INSTANCE.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function0 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
