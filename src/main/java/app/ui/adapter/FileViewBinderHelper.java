/*
 * Lets code that holds an instance read the cover ratio kept in FileViewBinder's companion; no
 * state is stored here.
 */
package app.ui.adapter;

import com.lanmetec.downloader.ui.binder.FileViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exposes FileViewBinder.Companion.getImageRatio(); both constructors behave the same.
 */
public final class FileViewBinderHelper {
    public FileViewBinderHelper() {}

    public final float getRatio() {
        return FileViewBinder.Companion.getImageRatio();
    }

    public FileViewBinderHelper(DefaultConstructorMarker marker) {
        this();
    }
}
