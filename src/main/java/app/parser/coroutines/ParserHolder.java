/*
 * Gives the JsInterface base a fixed WebViewParser, supplied at construction and returned
 * unchanged by getParser.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.JsInterface;

public final class ParserHolder extends JsInterface {
    public final WebViewParser parser;

    public ParserHolder(WebViewParser webViewParser) {
        this.parser = webViewParser;
    }

    @Override
    public WebViewParser getParser() {
        return this.parser;
    }
}
