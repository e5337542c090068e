/*
 * Fluent holder of an item width and limit whose defaults are read from UiUtils and
 * NoneViewBinder.
 */
package app.ui.adapter;

import com.lanmetec.downloader.ui.binder.NoneViewBinder;

import app.media.UiUtils;

public final class ItemBuilder {
    public int width = (int) UiUtils.INSTANCE.getPaddingSmall();
    public int limit = NoneViewBinder.Companion.getDefaultColor();

    public final ItemBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getWidth() {
        return width;
    }

    public final ItemBuilder useHalfWidth() {
        // Integer division, so a 1080 or 1081 px screen both give 540.
        width = UiUtils.INSTANCE.getScreenWidth() / 2;
        return this;
    }
}
