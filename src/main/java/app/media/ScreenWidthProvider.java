package app.media;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ScreenWidthProvider INSTANCE = new ScreenWidthProvider();

    @Override
    public final Integer invoke() {
        LogUtil.instance.log(DeviceInitLog.INSTANCE);
        // LazyIntHolder caches the first result, so a later change in display width does not
        // update its screen width.
        return AppContextHolder.INSTANCE.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public ScreenWidthProvider() {
        super(0);
    }
}
