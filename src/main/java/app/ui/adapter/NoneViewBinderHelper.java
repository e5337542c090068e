/*
 * Gives code that holds an instance access to a value in NoneViewBinder's companion, the same
 * source as ItemBuilder's default limit.
 */
package app.ui.adapter;

import com.lanmetec.downloader.ui.binder.NoneViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Returns NoneViewBinder.Companion.getDefaultColor(); both constructors behave the same.
 */
public final class NoneViewBinderHelper {
    public NoneViewBinderHelper() {}

    public final int getNoneSize() {
        return NoneViewBinder.Companion.getDefaultColor();
    }

    public NoneViewBinderHelper(DefaultConstructorMarker marker) {
        this();
    }
}
