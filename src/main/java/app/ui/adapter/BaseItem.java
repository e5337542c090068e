/*
 * Abstract base type declaring a final label accessor for its subclasses.
 */
package app.ui.adapter;

public abstract class BaseItem {
    public final String getLabel() {
        throw null;
    }
}
