/*
 * A function that always returns null. ViewContainerLoader uses it as its default container
 * provider, so no container resolves until one is set.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
