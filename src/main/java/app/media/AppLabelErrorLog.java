package app.media;

import android.content.pm.PackageManager;

import i.e0.c.a;
import i.e0.d.o;

/**
 * Holds the package lookup failure from queryAppInfo. The message is built only when invoke runs.
 */
public final class AppLabelErrorLog extends i.e0.d.p<String> implements a<String> {
    public final PackageManager.NameNotFoundException exception;

    public AppLabelErrorLog(PackageManager.NameNotFoundException nameNotFoundException) {
        super(0);
        this.exception = nameNotFoundException;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("APP LABEL ", this.exception);
    }
}
