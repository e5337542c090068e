package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for the parse script that WebViewParser.injectParseScript hands to the WebView.
 */
public final class InjectScriptLog extends Lambda<String> implements Function0<String> {
    public final String script;

    public InjectScriptLog(String script) {
        super(0);
        this.script = script;
    }

    @Override
    public final String invoke() {
        return "evaluateJavascript parse js = " + this.script.length() + ' ' + this.script;
    }
}
