/*
 * Creates WebViews themed with WebViewTheme. On API 28 and above it first gives WebView data a
 * per-process directory suffix: "vd_data_" plus the md5Hex of the process name, so separate
 * processes keep separate WebView data.
 */
package ad.analysis.tools;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import com.common.ad.analysis.tools.R;

import app.crypto.AesCipher;
import app.crypto.CacheHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewFactory {
    public WebViewFactory() {
    }

    /**
     * Any failure is swallowed. WebView.setDataDirectorySuffix throws IllegalStateException once a
     * WebView has already been created in the process, so later calls do nothing harmful.
     */
    public final void setProcessDataDirectorySuffix() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                CacheHelper cacheHelper = AesCipher.Companion;
                WebView.setDataDirectorySuffix("vd_data_" + cacheHelper.md5Hex(processName));
            }
        } catch (Exception e) {
        }
    }

    public final WebView createWebView(Context context) {
        try {
            setProcessDataDirectorySuffix();
        } catch (Exception e) {
        }
        try {
            // If creating the view with the given context throws, a second attempt wraps the
            // application context with the same theme.
            return new WebView(new ContextThemeWrapper(context, R.style.WebViewTheme));
        } catch (Exception e) {
            return new WebView(new ContextThemeWrapper(context.getApplicationContext(), R.style.WebViewTheme));
        }
    }

    public WebViewFactory(DefaultConstructorMarker marker) {
        this();
    }
}
