/*
 * WebViewClient subclass with no overrides, so every callback uses the defaults.
 */
package ad.analysis.tools;

import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
}
