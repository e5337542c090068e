/*
 * Callback with one no-argument method, called to signal that a selection was made.
 */
package app.ui.select;

public interface SelectionListener {
    void onSelected();
}
