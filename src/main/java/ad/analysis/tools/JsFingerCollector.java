package ad.analysis.tools;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the fingerprint script in a hidden WebView (added to the given container) and hands the
 * text the script sends through JsFingerBridge.jsFinger to the finger callback, on the main thread.
 */
public final class JsFingerCollector {
    public static final String BRIDGE_NAME = "AndroidFinger";

    /**
     * Collects a few browser fields and reports them through the bridge as JSON text.
     */
    public static final String FINGER_PAGE = "<html><body><script>"
            + "window." + BRIDGE_NAME + ".jsFinger(JSON.stringify({ua:navigator.userAgent,lang:navigator.language,"
            + "platform:navigator.platform,sw:screen.width,sh:screen.height,dpr:window.devicePixelRatio,"
            + "tz:new Date().getTimezoneOffset()}));"
            + "</script></body></html>";

    private final Function1<String, Unit> fingerCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public JsFingerCollector(Function1<String, Unit> fingerCallback) {
        this.fingerCallback = fingerCallback;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void start(ViewGroup container) {
        WebView view = new WebViewFactory().createWebView(container.getContext());
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new BridgeWebViewClient());
        view.setWebChromeClient(new BridgeWebChromeClient());
        view.addJavascriptInterface(new JsFingerBridge(this), BRIDGE_NAME);
        container.addView(view, new ViewGroup.LayoutParams(1, 1));
        this.webView = view;
        view.loadDataWithBaseURL(null, FINGER_PAGE, "text/html", "utf-8", null);
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final Function1<String, Unit> getFingerCallback() {
        return this.fingerCallback;
    }

    public final Handler getHandler() {
        return this.handler;
    }
}
