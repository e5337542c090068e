/*
 * ValueTransformer that ignores key and returns value unchanged, after rejecting null for either
 * argument.
 */
package ads.loader;

import app.crypto.ValueTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughTransformer implements ValueTransformer {
    @Override
    public String transform(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
