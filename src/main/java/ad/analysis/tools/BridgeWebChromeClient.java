/*
 * WebChromeClient subclass that overrides nothing and keeps the platform defaults.
 */
package ad.analysis.tools;

import android.webkit.WebChromeClient;

public final class BridgeWebChromeClient extends WebChromeClient {
}
