/*
 * Screen-derived sizes, each computed once on first access through a Kotlin lazy, whose default
 * mode synchronizes first access. Display metrics are read on the first getter call, not when the
 * holder is built. Derived providers receive this holder, so they can read the other values.
 */
package app.media;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyIntHolder {
    public final Lazy screenWidth$delegate = LazyKt.lazy(ScreenWidthProvider.INSTANCE);
    public final Lazy screenHeight$delegate;
    public final Lazy contentWidth$delegate;
    public final Lazy gridRowHeight$delegate;

    public LazyIntHolder() {
        screenHeight$delegate = LazyKt.lazy(ScreenHeightProvider.instance);
        // These lazies are created but never read.
        LazyKt.lazy(new ColumnWidth(this));
        // Created after the width and height lazies, so a provider that reads them through this
        // holder finds them set.
        contentWidth$delegate = LazyKt.lazy(new ContentWidthProvider(this));
        LazyKt.lazy(new ScreenWidthPerUnit(this));
        gridRowHeight$delegate = LazyKt.lazy(new GridRowHeight(this));
    }

    /**
     * Each getter unboxes the lazy's Number result to int.
     */
    public final int getGridRowHeight() {
        return ((Number) gridRowHeight$delegate.getValue()).intValue();
    }

    public final int getContentWidth() {
        return ((Number) contentWidth$delegate.getValue()).intValue();
    }

    public final int getHeight() {
        return ((Number) screenHeight$delegate.getValue()).intValue();
    }

    public final int getWidth() {
        return ((Number) screenWidth$delegate.getValue()).intValue();
    }
}
