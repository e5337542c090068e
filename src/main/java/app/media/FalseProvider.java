/*
 * Singleton Function0 that always returns Boolean.FALSE; LogUtil uses it as the lazy initializer
 * of its enabled flag, which keeps logging off.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseProvider instance = new FalseProvider();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider() {
        super(0);
    }
}
