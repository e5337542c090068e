/*
 * Connects a WebView and a ParserStatusView to VideoSpider's sniffing and to the parse logging.
 * bind must run before any method that reaches getWebView or getParserView, since both throw while
 * unset. Page events arrive through onPageStarted, onPageResource and onPageUrlChange. They update
 * currentUrl, feed resource urls to VideoSpider while autoParse is on, and clear results when the
 * page really changes. View updates are posted to the WebView's UI thread through
 * postToParserView. Two GapChecker objects, built with 1000 and 2000 ms, drive the sniff and
 * progress tasks.
 */
package app.parser.coroutines;

import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.config.AppContextHolder;
import app.media.GapChecker;
import app.media.LogUtil;
import app.media.TagLogger;
import app.media.UrlUtils;
import ad.analysis.tools.TrackingManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class WebViewParser {
    public static final WebHelper Companion = new WebHelper();
    /**
     * Because this field is static, it holds the WebView of the most recent onPageStarted call
     * across all parser instances.
     */
    public static WebView currentWebView;
    public static TagLogger logger = new TagLogger("WebViewParser");
    public static TagLogger processLogger = new TagLogger("WebViewParser|process");
    /**
     * When false, onPageResource stops forwarding resources to VideoSpider.
     */
    public boolean autoParse = true;
    public GapChecker removeAdTimer;
    public GapChecker setProcessTimer;
    public Function1<? super Integer, Unit> progressListener;
    public ParserStatusView parserView;
    public WebView webView;
    /**
     * Reported by injectParseScript; it starts at 0.
     */
    public int progress;
    /**
     * -1 and 1 are the two progress states exposed through the getters; ParseSuccessHandler
     * reports stateLoaded.
     */
    public final int undefinedState;
    public final int stateLoaded;
    public String currentUrl;

    public WebViewParser() {
        this.currentUrl = "";
        this.removeAdTimer = new GapChecker(1000L, "removeAD");
        this.removeAdTimer.setAction(new SniffTask(this));
        this.setProcessTimer = new GapChecker(2000L, "setProcess");
        this.setProcessTimer.setAction(new CaptureProgressTask(this));
        this.undefinedState = -1;
        this.stateLoaded = 1;
        AlphaAnimation blinkAnimation = new AlphaAnimation(0.2F, 1.0F);
        blinkAnimation.setDuration(250L);
        blinkAnimation.setFillAfter(false);
        blinkAnimation.setRepeatCount(40);
        blinkAnimation.setRepeatMode(2);
        // The listener starts as a no-op, so onProgressChange has something to invoke before any
        // real listener is assigned.
        this.progressListener = NoOpIntAction.INSTANCE;
    }

    public static final WebView getCurrentWebView() {
        return currentWebView;
    }

    public static final TagLogger getLogger() {
        return logger;
    }

    public static final TagLogger getProcessLogger() {
        return processLogger;
    }

    public final boolean isAutoParse() {
        return this.autoParse;
    }

    public final void setAutoParse(boolean autoParse) {
        this.autoParse = autoParse;
    }

    public final ParserStatusView getParserView() {
        ParserStatusView view = this.parserView;
        if (view != null) {
            return view;
        } else {
            // Throws, naming mParserView, until bind or setParserView has run.
            Intrinsics.throwUninitializedPropertyAccessException("mParserView");
            throw null;
        }
    }

    public final void setParserView(ParserStatusView parserView) {
        Intrinsics.checkNotNullParameter(parserView, "<set-?>");
        this.parserView = parserView;
    }

    public final WebView getWebView() {
        WebView view = this.webView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        }
    }

    public final void setWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<set-?>");
        this.webView = webView;
    }

    public final int getUndefinedState() {
        return this.undefinedState;
    }

    public final int getStateLoaded() {
        return this.stateLoaded;
    }

    /**
     * Must run before the getters are used; it replaces any earlier binding.
     */
    public final void bind(WebView web, ParserStatusView parserView) {
        Intrinsics.checkNotNullParameter(web, "web");
        Intrinsics.checkNotNullParameter(parserView, "parserView");
        this.setWebView(web);
        this.setParserView(parserView);
    }

    public final boolean postToParserView(Function1<? super ParserStatusView, Unit> runable) {
        Intrinsics.checkNotNullParameter(runable, "runable");
        // View.post queues the action for the UI thread and returns false if it could not be
        // queued; the parser view is fetched only when the action runs.
        return this.getWebView().post(() -> runOnParserView$lambda$0(runable, this));
    }

    public final void onParserMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.postToParserView(new ParseResultCallback(this, msg));
    }

    public final boolean isCurrentPage() {
        // True when the WebView shows the configured default url, compared as exact strings.
        return Intrinsics.areEqual(this.getWebView().getUrl(), AppContextHolder.getConfig().getDefaultUrl());
    }

    public final void logParseUrl(String url) {
        if (url != null && UrlUtils.isUrl(url)) {
            // Records the host and url under ParseUrl; null or non-url input is not logged.
            TagLogger.putMapDefault$default(processLogger, "ParseUrl", MapsKt.mapOf(new Pair<>("host", UrlUtils.getHost2(url)), new Pair<>("url", url)), false, 4, null);
        }

    }

    public final void onPageStarted(String pageUrl, String resUrl) {
        // This is set before the null checks, so even a call with null urls records this WebView.
        currentWebView = this.getWebView();
        String url;
        // A null page url becomes empty. onPageUrlChange treats an empty old url as blank, so the
        // next real url is never taken for the same page.
        if (pageUrl == null) {
            url = "";
        } else {
            url = pageUrl;
        }

        this.currentUrl = url;
        logger.logVerbose(new CurrentUrlPageMessage(this));
        // Resource handling and the ad timer run only when both urls are present.
        if (pageUrl != null && resUrl != null) {
            this.onPageResource(pageUrl, resUrl);
            this.removeAdTimer.tryExec();
        }

    }

    public final void logParseFail(String url, String result) {
        if (url != null && UrlUtils.isUrl(url)) {
            // A null result is logged as an empty string, while TrackingManager receives the
            // result as given.
            Pair[] pairs = new Pair[]{new Pair<>("host", UrlUtils.getHost2(url)), new Pair<>("url", url), new Pair<>("result", result == null ? "" : result)};
            TagLogger.putMapDefault$default(processLogger, "ParseFail", MapsKt.mapOf(pairs), false, 4, null);
            TrackingManager.INSTANCE.reportWebview(url, result);
        }

    }

    public final void onProgressChange(int progress) {
        logger.logVerbose(new ParserStatusChangeLog(progress));
        // Logs first, then notifies the listener on the calling thread.
        this.progressListener.invoke(progress);
    }

    /**
     * The result reaches ParseSuccessHandler's url field and is shown only if the WebView url
     * passes isUrl.
     */
    public final void postParseSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.postToParserView(new ParseSuccessHandler(this, result));
    }

    public final void logParseSucceed(String url, String result) {
        if (url != null && UrlUtils.isUrl(url)) {
            Pair[] pairs = new Pair[]{new Pair<>("host", UrlUtils.getHost2(url)), new Pair<>("url", url), new Pair<>("result", result == null ? "" : result)};
            TagLogger.putMapDefault$default(processLogger, "ParseSucceed", MapsKt.mapOf(pairs), false, 4, null);
            // Tracking receives the fixed text succeed rather than the result.
            TrackingManager.INSTANCE.reportWebview(url, "succeed");
        }

    }

    public final void injectParseScript(WebView view) {
        if (view != null) {
            // The script text is read from config on every call.
            String script = AppContextHolder.getScriptConfig().getJsScript();
            logger.logVerbose(new InjectScriptLog(script));
            // The script's return value is ignored.
            view.evaluateJavascript(script, value -> injectParseScript$lambda$0(value));
        }

        // Progress is reported even when view is null.
        this.onProgressChange(this.progress);
    }

    public static final void injectParseScript$lambda$0(String value) {
    }

    public final void bindJavascriptInterface(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        processLogger.logVerbose(new UserAgentLog(webView));
        // Page scripts reach the ParserHolder under the JavaScript name AndroidWebView.
        webView.addJavascriptInterface(new ParserHolder(this), "AndroidWebView");
    }

    public final void clearResults() {
        // getParserView throws if bind has not run.
        ResultPanel resultHolder = this.getParserView().getMResultHodler();
        if (resultHolder != null) {
            resultHolder.close("clearForce");
        }

        // This also cancels VideoSpider's running work when it has any pending urls.
        VideoSpider.INSTANCE.reset();
    }

    public final void reloadPage() {
        // Stops the current load first, then asks the page to reload itself through script,
        // ignoring the result.
        this.getWebView().stopLoading();
        this.getWebView().evaluateJavascript("javascript:window.location.reload(true)", value -> reloadPage$lambda$1(value));
    }

    public static final void reloadPage$lambda$1(String value) {
    }

    public final void onPageUrlChange(String inNewUrl) {
        Intrinsics.checkNotNullParameter(inNewUrl, "inNewUrl");
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = inNewUrl;
        // Ignores a url equal to currentUrl, a blank url, or one that UrlUtils.isNotUrl rejects.
        if (!Intrinsics.areEqual(this.currentUrl, inNewUrl) && !StringsKt.isBlank(urlRef.element) && !UrlUtils.isNotUrl(urlRef.element)) {
            this.logParseUrl(urlRef.element);
            Ref.BooleanRef samePage = new Ref.BooleanRef();
            String oldUrl = this.currentUrl;
            samePage.element = StringsKt.contains(urlRef.element, oldUrl, false) && !StringsKt.isBlank(oldUrl);
            LogUtil.instance.log(new PageUrlChangeMessage(this, urlRef, samePage));
            // currentUrl changes before the branch, so calling again with the same url returns at
            // the first check.
            this.currentUrl = urlRef.element;
            logger.logVerbose(new PageUrlChangeLogMessage(this));
            if (samePage.element) {
                LogUtil.instance.log(SamePageText.instance);
            } else {
                this.clearResults();
            }

            // Posted for every accepted change, whether or not it is the same page.
            this.postToParserView(new ParserStatusUpdater(urlRef, this));
        }

    }

    public final String getPageUrl() {
        return this.currentUrl;
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final void onPageResource(String pageUrl, String resUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(resUrl, "resUrl");
        // Progress capture is tried only while WebParserUtil reports an active task.
        if (WebParserUtil.instance.isTaskActive()) {
            this.setProcessTimer.tryExec();
        }

        if (this.autoParse) {
            // The page title is passed as an empty string.
            VideoSpider.INSTANCE.onResourceFound(pageUrl, resUrl, "");
        }

    }

    /**
     * Runs on the UI thread and reads getParserView at that moment, so a view set after posting is
     * the one used.
     */
    public static final void runOnParserView$lambda$0(Function1 runable, WebViewParser parser) {
        Intrinsics.checkNotNullParameter(runable, "$runable");
        Intrinsics.checkNotNullParameter(parser, "this$0");
        runable.invoke(parser.getParserView());
    }
}
