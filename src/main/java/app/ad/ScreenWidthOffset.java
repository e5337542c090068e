package app.ad;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same measurement as ScreenWidthDp less 24 dp. Example: a 393.23 dp width gives 369.23.
 */
public final class ScreenWidthOffset
extends Lambda<Float>
implements Function0<Float> {
    public static final ScreenWidthOffset INSTANCE;

    static {
        ScreenWidthOffset screenWidthOffset;
        INSTANCE = screenWidthOffset = new ScreenWidthOffset();
    }

    public ScreenWidthOffset() {
        super(0);
    }

    public final Float invoke() {
        AdConfigManager adConfigManager = AdConfigManager.INSTANCE;
        Context context = AppContext.getApplication().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "mApp.applicationContext");
        return Float.valueOf(adConfigManager.getDpWidth(context) - (float)24);
    }
}
