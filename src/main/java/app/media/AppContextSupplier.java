package app.media;

import android.app.Application;

import app.config.AppContextHolder;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Reads the application from AppContextHolder on every call instead of keeping one captured at
 * construction.
 */
public final class AppContextSupplier extends p implements a<Application> {
    public static final AppContextSupplier instance = new AppContextSupplier();

    @Override // i.e0.c.a
    public final Application invoke() {
        return AppContextHolder.instance.getApplication();
    }

    public AppContextSupplier() {
        super(0);
    }
}
