/*
 * Fixed log text marking the first step of LayoutRenderer.invoke.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class InitRender1Log implements Function0<String> {
    public static final InitRender1Log INSTANCE = new InitRender1Log();

    @Override
    public final String invoke() {
        return "initRender 1";
    }
}
