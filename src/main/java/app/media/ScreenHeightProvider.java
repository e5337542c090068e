package app.media;

import android.util.DisplayMetrics;

import app.config.AppContextHolder;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Logs DeviceInitMessage and then reads the height in pixels afresh on every call.
 */
public final class ScreenHeightProvider extends p implements a<Integer> {
    public static final ScreenHeightProvider instance = new ScreenHeightProvider();

    @Override // i.e0.c.a
    public final Integer invoke() {
        LogUtil.instance.logVerbose(DeviceInitMessage.instance);
        DisplayMetrics screen = AppContextHolder.instance.getApplication().getResources().getDisplayMetrics();
        return screen.heightPixels;
    }

    public ScreenHeightProvider() {
        super(0);
    }
}
