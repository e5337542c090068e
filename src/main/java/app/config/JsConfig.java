/*
 * Supplies the script configuration through the same four getters AppConfig overrides. getJsScript
 * turns the config's "content" string into a javascript: URL and appends a parse_tube call whose
 * callbacks report through window.AndroidWebView. The built script is cached in cachedJs until
 * reset clears it.
 */
package app.config;

import com.lanmetec.common.R;

import app.media.JsonUtils;
import app.media.RawResourceReader;

public final class JsConfig extends DeviceIdHolder {
    public String cachedJs;

    /**
     * Static read of cachedJs used by JsValueSupplier; it returns null before the first build and
     * after reset.
     */
    public static final String getCachedJs(JsConfig config) {
        return config.cachedJs;
    }

    @Override
    public String getPackageName() {
        return "com.lanmetec.js";
    }

    @Override
    public String getConfigName() {
        return "CfgBase";
    }

    @Override
    public String getStoragePath() {
        return DeviceIdHolder.store.getJsStoragePath();
    }

    @Override
    public String getRawResource() {
        return RawResourceReader.INSTANCE.readRawResource(R.raw.c);
    }

    public final String getJsScript() {
        String js = this.cachedJs;
        if (js == null) {
            // Script body from the config's "content", followed by the call that reports results to the WebView bridge.
            JsonUtils jsonUtils = JsonUtils.instance;
            js = "javascript:" + jsonUtils.getStringSafe(jsonUtils.parseJsonObject(this.getConfigContent(), ""), "content") + "\nparse_tube({\n   success: function(result) {\n       console.log(result)\n       window.AndroidWebView.onSucceed(JSON.stringify(result))\n       window.AndroidWebView.logEvent('AjaxOnSucceed',JSON.stringify(result))\n   },\n   fail: function(error ,result) {\n       console.log(error)\n       console.log(result)\n       window.AndroidWebView.onError(JSON.stringify(result))\n       window.AndroidWebView.logEvent('AjaxOnError',error)\n       window.AndroidWebView.logEvent('AjaxOnErrorResult',result)\n   }\n })";
            this.cachedJs = js;
            if (js == null) {
                js = "";
            }
            // The supplier is created only when the logger reports that it is enabled.
            if (this.getLogger().isEnabled()) {
                this.getLogger().logVerbose(new JsValueSupplier(this));
            }
        }

        return js;
    }

    @Override
    public void reset() {
        // Only drops the cache and does not call super.reset, so the next getJsScript rebuilds
        // from whatever getConfigContent returns at that point.
        this.cachedJs = null;
        this.getLogger().logVerbose(OnUpdateSucceedMessage.INSTANCE);
    }
}
