/*
 * Abstract base type for log items, declaring a final label accessor.
 */
package app.ui.adapter;

public abstract class BaseLogItem {
    public final String getLabel() {
        throw null;
    }
}
