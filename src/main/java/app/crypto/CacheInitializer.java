/*
 * Initializer for AesCipher.cacheLazy. It creates the cipher and requires AesCipher's appContext
 * to be non-null, throwing NullPointerException otherwise. Fetching the key seed also installs
 * that context in ContextHolder as a side effect.
 */
package app.crypto;

import android.content.Context;

import app.context.ContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheInitializer extends Lambda<AesCipher> implements Function0<AesCipher> {
    public static final CacheInitializer INSTANCE = new CacheInitializer();

    public CacheInitializer() {
        super(0);
    }

    @Override
    public final AesCipher invoke() {
        AesCipher cache = new AesCipher();

        ContextHolder ctxHolder = ContextHolder.INSTANCE;
        Context ctx = AesCipher.Companion.getContext();
        Intrinsics.checkNotNull(ctx);
        // setContext 會回傳 AES 金鑰種子
        String keySeed = ctxHolder.setContext(ctx);
        cache.setKeySeed(keySeed);

        return cache;
    }
}
