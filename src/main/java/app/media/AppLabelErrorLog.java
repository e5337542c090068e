/*
 * Builds the log text "APP LABEL " followed by the exception's toString when invoke runs.
 * AppUtils.queryAppInfo logs it when the package of the first matching activity cannot be looked
 * up.
 */
package app.media;

import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppLabelErrorLog extends Lambda<String> implements Function0<String> {
    public final PackageManager.NameNotFoundException exception;

    public AppLabelErrorLog(PackageManager.NameNotFoundException nameNotFoundException) {
        super(0);
        this.exception = nameNotFoundException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("APP LABEL ", this.exception);
    }
}
