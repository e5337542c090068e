/*
 * Singleton supplier that looks up AppContextHolder's context on every call instead of capturing
 * it, so callers always get the holder's current value.
 */
package app.media;

import android.content.Context;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<Context> implements Function0<Context> {
    public static final ContextProvider INSTANCE = new ContextProvider();

    @Override
    public final Context invoke() {
        return AppContextHolder.INSTANCE.getContext();
    }

    public ContextProvider() {
        super(0);
    }
}
