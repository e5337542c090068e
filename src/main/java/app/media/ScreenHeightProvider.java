/*
 * Returns the screen height in pixels from the Application's display metrics. LogUtil records
 * DeviceInitMessage on every call, before the metrics are read.
 */
package app.media;

import android.util.DisplayMetrics;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenHeightProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ScreenHeightProvider instance = new ScreenHeightProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // Logging comes first, so the message is recorded even if reading the metrics then throws.
        LogUtil.instance.log(DeviceInitMessage.instance);
        DisplayMetrics screen = AppContextHolder.INSTANCE.getApplication().getResources().getDisplayMetrics();
        return screen.heightPixels;
    }

    public ScreenHeightProvider() {
        super(0);
    }
}
