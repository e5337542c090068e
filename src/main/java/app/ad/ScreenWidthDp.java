/*
 * Shared supplier of the screen width in dp. It takes the application context from AppContext and
 * calls AdConfigManager.getDpWidth. The width is measured again each time it is invoked.
 */
package app.ad;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenWidthDp
extends Lambda<Float>
implements Function0<Float> {
    public static final ScreenWidthDp INSTANCE;

    static {
        ScreenWidthDp screenWidthDp;
        INSTANCE = screenWidthDp = new ScreenWidthDp();
    }

    public ScreenWidthDp() {
        super(0);
    }

    public final Float invoke() {
        AdConfigManager adConfigManager = AdConfigManager.INSTANCE;
        Context context = AppContext.getApplication().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "mApp.applicationContext");
        return Float.valueOf(adConfigManager.getDpWidth(context));
    }
}
