/*
 * No-argument supplier that resolves the ValueTransformer from the global Koin container, with no
 * qualifier or parameters. AdModule.provideValueTransformer wraps it in a synchronized Lazy, so
 * resolution waits for first use.
 */
package ads.loader;

import app.crypto.ValueTransformer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.java.KoinJavaComponent;

public final class ValueTransformerProvider extends Lambda<ValueTransformer> implements Function0<ValueTransformer> {
    public static final ValueTransformerProvider INSTANCE;

    @Override
    public final ValueTransformer invoke() {
        return KoinJavaComponent.get(ValueTransformer.class, null, null);
    }

    public ValueTransformerProvider() {
        super(0);
    }

    static {
        ValueTransformerProvider provider = new ValueTransformerProvider();
        INSTANCE = provider;
    }
}
