/*
 * Fixed log text logged only after the layout was inflated.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class InitRender3Log implements Function0<String> {
    public static final InitRender3Log INSTANCE = new InitRender3Log();

    @Override
    public final String invoke() {
        return "initRender 3";
    }
}
