/*
 * Log line for a switch row update that includes the holder's configure value.
 */
package app.ui.adapter;

import app.data.model.ConfigHolder;

import kotlin.jvm.functions.Function0;

public final class SwitchBinderUpdateLog implements Function0<String> {
    public final ConfigHolder binder;

    @Override
    public final String invoke() {
        // The value is read when invoke runs, so the line shows it as it stands when logged.
        return "SwitchViewBinder update " + binder.getConfigure();
    }

    public SwitchBinderUpdateLog(ConfigHolder binder) {
        this.binder = binder;
    }
}
