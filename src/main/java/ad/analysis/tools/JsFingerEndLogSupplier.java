/*
 * Builds a log line naming the given stage and whether the collector currently holds a WebView.
 * The WebView check runs inside invoke, so it shows the state when the message is built, not when
 * the supplier was created.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsFingerEndLogSupplier extends Lambda<String> implements Function0<String> {
    public final String stage;
    public final JsFingerCollector webViewHolder;

    public JsFingerEndLogSupplier(String stage, JsFingerCollector webViewHolder) {
        super(0);
        this.stage = stage;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append(" jsFinger mOnEnd 0 ");
        sb.append(this.stage);
        sb.append(" mWebView.exist=");
        sb.append(this.webViewHolder.getWebView() != null);
        return sb.toString();
    }
}
