/*
 * Mutable visibility flag for a bottom list item, visible until set otherwise.
 */
package app.ui.adapter;

public final class BottomItem {
    public boolean visible = true;

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
