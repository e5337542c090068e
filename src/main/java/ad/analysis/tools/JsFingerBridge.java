/*
 * Receives strings from page JavaScript through a method exposed to WebView. It passes each string
 * to the owning collector's callback by posting to the collector's handler.
 */
package ad.analysis.tools;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.media.LogUtil;

public final class JsFingerBridge {
  public final JsFingerCollector owner;

  public JsFingerBridge(JsFingerCollector owner) {
    super();
    this.owner = owner;
  }

  public static final void runJs(JsFingerCollector owner, String js) {
    LogUtil logger = LogUtil.instance;
    logger.log(JsFingerEndMarkerSupplier.INSTANCE);
    owner.getFingerCallback().invoke(js);
  }

  @JavascriptInterface
  public final void jsFinger(String js) {
    LogUtil logger = LogUtil.instance;
    logger.log(new JsFingerEndLogSupplier(js, owner));
    Handler handler = this.owner.getHandler();
    if (handler != null) {
      handler.post(() -> runJs(owner, js));
    }
  }
}
