/*
 * A no-argument Kotlin function object that returns the Application held by AppContextHolder on
 * each call. The shared instance lets callers pass it around without allocating a new one.
 */
package app.media;

import android.app.Application;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppContextSupplier extends Lambda<Application> implements Function0<Application> {
    public static final AppContextSupplier instance = new AppContextSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Application invoke() {
        return AppContextHolder.INSTANCE.getApplication();
    }

    public AppContextSupplier() {
        super(0);
    }
}
