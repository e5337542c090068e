package app.ui.adapter;

import com.lanmetec.downloader.ui.binder.NoneViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Returns NoneViewBinder.getDefaultColor(); both constructors behave the same.
 */
public final class NoneViewBinderHelper {
    public NoneViewBinderHelper() {}

    public final int getNoneSize() {
        return NoneViewBinder.getDefaultColor();
    }

    public NoneViewBinderHelper(DefaultConstructorMarker marker) {
        this();
    }
}
