/*
 * Instance wrapper reporting ItemClickAdapter's static enabled flag; it holds no state.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SupportChecker {
    public SupportChecker() {}

    public final boolean isSupported() {
        return ItemClickAdapter.isEnabled();
    }

    public SupportChecker(DefaultConstructorMarker marker) {
        this();
    }
}
