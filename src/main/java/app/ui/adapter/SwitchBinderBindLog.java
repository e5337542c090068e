/*
 * Fixed log text marking the start of a switch row bind.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class SwitchBinderBindLog implements Function0<String> {
    public static final SwitchBinderBindLog INSTANCE = new SwitchBinderBindLog();

    @Override
    public final String invoke() {
        return "SwitchViewBinder onBindViewHolder start";
    }
}
