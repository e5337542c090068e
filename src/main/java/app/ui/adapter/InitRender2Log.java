/*
 * Fixed log text for LayoutRenderer.invoke once the layout and action are read.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class InitRender2Log implements Function0<String> {
    public static final InitRender2Log INSTANCE = new InitRender2Log();

    @Override
    public final String invoke() {
        return "initRender 2";
    }
}
