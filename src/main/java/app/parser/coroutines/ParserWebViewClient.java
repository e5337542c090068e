/*
 * Drives a WebView for the parser: it routes navigations, intercepts requests and decides when to
 * inject the parse script into a page. onPageStarted records the page URL in a PageLoadState and
 * clears its loaded flag. onLoadResource then calls parseWebPage, which injects the script only
 * while that flag is false and then sets it. Whatever the outcome, parseWebPage rebinds the status
 * view and reports the page URL to the parser. shouldOverrideUrlLoading sends each URL through
 * handleUrl, which loads web URLs itself with the subclass's headers and hands mail, intent and
 * other schemes to other apps. Subclasses supply the activity, the headers and the parser.
 */
package app.parser.coroutines;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.media.AppPromoDialog;
import app.media.GapChecker;
import app.media.LogUtil;
import app.media.UrlUtils;
import app.download.DownloadFilesKt;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public abstract class ParserWebViewClient extends WebViewClient {
    /**
     * Gap checker built with a gap of 1000 and the tag removeAD. Its action is a FetchPageAction
     * bound to this client, and getAdTimer exposes it.
     */
    public GapChecker adTimer;
    /**
     * Zero-length body shared by every blank response returned from shouldInterceptRequest.
     */
    public final byte[] emptyBody;
    /**
     * Holds the URL of the page being parsed and whether the parse script already ran for it. Both
     * parseWebPage and onPageStarted read and write it.
     */
    public PageLoadState pageTracker;

    public ParserWebViewClient() {
        byte[] bArr = new byte[0];
        this.emptyBody = bArr;
        GapChecker gapChecker = new GapChecker(1000L, "removeAD");
        gapChecker.setAction(new FetchPageAction(this));
        this.adTimer = gapChecker;
        this.pageTracker = new PageLoadState();
    }

    // Ad filtering is disabled: no request is treated as an ad.
    public final boolean isAd(String url, String resourceUrl) {
        // url must not be null: the Kotlin check throws on null before the constant false is
        // returned. resourceUrl is not checked.
        Intrinsics.checkNotNullParameter(url, "url");
        return false;
    }

    /**
     * Loads the URL in the given view with the extra headers and always returns true, so callers
     * report the navigation as handled by this client.
     */
    public final boolean loadUrlWithHeaders(WebView view, String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
        return true;
    }

    /**
     * Logs one step of parseWebPage by passing the shared message holder and the step label to
     * LogTagReplacer.
     */
    public static final void logParseStep(Ref.ObjectRef<String> builder, String it) {
        LogUtil.instance.log(new LogTagReplacer(builder, it));
    }

    /**
     * Called for each loaded resource while auto-parse is on. The branches are tried in order, and
     * any of these stops the parse: an invalid URL, an ad, the resource being the tracked page
     * itself, the page differing from the tracked one, or a script that already ran. Otherwise the
     * script is injected. For example, at progress 60 on page A loading resource B, the tracker is
     * set to A and B differs from A. If A has not been parsed yet, the results are cleared and the
     * script runs.
     */
    public final void parseWebPage(WebView view, String url) {
        String pageUrl;
        String webViewUrl = view == null ? null : view.getUrl();
        if (webViewUrl == null) {
            // A null view URL becomes an empty string, which the URL check below then rejects.
            pageUrl = "";
        } else {
            pageUrl = webViewUrl;
        }
        String resourceUrl = url;
        if (url == null) {
            resourceUrl = "";
        }
        // Progress of 50 or less leaves the tracker as onPageStarted set it; a null view counts as
        // 0.
        if ((view == null ? 0 : view.getProgress()) > 50) {
            this.pageTracker.update(pageUrl);
        }
        Ref.ObjectRef logBuilder = new Ref.ObjectRef();
        // The base message is built once, and each logParseStep call below pairs it with a
        // different step label.
        String message = "parse web @log@ " + (view == null ? null : Integer.valueOf(view.getProgress())) + " executed=" + this.pageTracker.getUrl() + " webUrl=" + pageUrl + " resUrl=" + resourceUrl;
        logBuilder.element = message;
        logParseStep(logBuilder, "start");
        if (view == null || UrlUtils.isNotUrl(pageUrl) || UrlUtils.isNotUrl(resourceUrl)) {
            logParseStep(logBuilder, "break : invalidUrl");
        } else if (isAd(pageUrl, resourceUrl)) {
            logParseStep(logBuilder, "break : isAD");
        } else if (this.pageTracker.isSameUrl(resourceUrl)) {
            logParseStep(logBuilder, "break : isStartPage");
        } else if (!this.pageTracker.isSameUrl(pageUrl)) {
            logParseStep(logBuilder, "break : url not same");
        } else if (this.pageTracker.isLoaded()) {
            logParseStep(logBuilder, "break : Executed");
        } else {
            // The flag is set before injection, so a later resource load on the same page stops at
            // the Executed branch.
            this.pageTracker.setLoaded(true);
            logParseStep(logBuilder, "exe js");
            // Previous results are cleared before the script runs, so only this run's findings
            // remain.
            getParser().clearResults();
            getParser().injectParseScript(view);
        }
        // These three calls run on every path, including each break, so the status view and page
        // URL follow the WebView even when no script runs.
        getParser().getParserView().bindWebView(view);
        getParser().onPageUrlChange(pageUrl);
        getParser().onPageStarted(pageUrl, resourceUrl);
    }

    /**
     * Returns true when this client has dealt with the URL and the WebView should not load it on
     * its own. The order matters: first ad URLs and URLs ending in .apk are swallowed. Next, web
     * links other than Play Store pages are loaded with headers, about: URLs are loaded too, and
     * file URLs are left to the WebView. Anything left is tried as a mail or intent link, and
     * failing that is opened in an external app unless it starts with http.
     */
    public final boolean handleUrl(WebView view, String url) {
        boolean handled = true;
        if (isAd(DownloadFilesKt.getViewUrl(view), url)) {
            LogUtil.instance.log(new AdUrlLog(url));
            return true;
        }
        // ignoreCase is false, so only a lowercase .apk suffix matches.
        if (StringsKt.endsWith(url, ".apk", false)) {
            LogUtil.instance.log(new ApkUrlLog(url));
            return true;
        }
        HashMap<String, String> headers = getHeaders();
        // A Play Store web link skips this branch. It passes through the intent check and is then
        // loaded with headers in the last branch.
        if (StringsKt.startsWith(url, "http", false) && !StringsKt.contains(url, "play.google.com/store", false)) {
            LogUtil.instance.log(new NormalUrlLog(url));
            return loadUrlWithHeaders(view, url, headers);
        }
        if (URLUtil.isAboutUrl(url)) {
            LogUtil.instance.log(new AboutUrlLog(url));
            return loadUrlWithHeaders(view, url, headers);
        }
        if (URLUtil.isFileUrl(url)) {
            LogUtil.instance.log(new FileUrlLog(url));
            // Returning false lets the WebView load the file URL itself.
            return false;
        }
        if (StringsKt.startsWith(url, "file:///android_asset", false)) {
            LogUtil.instance.log(new AssetUrlMessage(url));
            return loadUrlWithHeaders(view, url, headers);
        }
        LogUtil log = LogUtil.instance;
        log.log(new IntentUrlMessage(url));
        // When the link was handled as mail or intent, handled stays true.
        if (handleIntentUrl(url, view)) {
            log.log(new IntentLoadingMessage(url));
        } else if (!StringsKt.startsWith(url, "http", false)) {
            // Any other scheme is handed to an external app.
            try {
                log.log(new OtherFormatMessage(url));
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setFlags(805306368);
                new AppPromoDialog().launchIntent(getActivity(), intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An http URL that reaches here, such as a Play Store web link, is loaded with
            // headers.
            handled = loadUrlWithHeaders(view, url, headers);
        }
        return handled;
    }

    public final boolean handleIntentUrl(String url, WebView view) {
        try {
            if (!StringsKt.startsWith(url, "mailto:", false)) {
                if (StringsKt.startsWith(url, "intent://", false)) {
                    Intent intent = null;
                    try {
                        Intent parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent = parsedIntent;
                    } catch (URISyntaxException ignored) {
                    }
                    // A malformed intent URI leaves intent null and returns false, so handleUrl
                    // moves on to its external-app branch.
                    if (intent == null) {
                        return false;
                    }
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // With BROWSABLE added and the component and selector cleared, the intent can
                    // only resolve to activities that accept browser links, not to a component
                    // named in the URI.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Links that do not mention play.google.com go through AppPromoDialog; Play
                    // links are started directly in a new task.
                    if (!StringsKt.contains(url, "play.google.com", false)) {
                        new AppPromoDialog().launchIntent(getActivity(), intent);
                        return true;
                    }
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getActivity(), intent);
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            }
            MailTo mailTo = MailTo.parse(url);
            String to = mailTo.getTo();
            // getTo must not be null: the check throws, and the outer catch turns that into false.
            Intrinsics.checkNotNullExpressionValue(to, "mailTo.to");
            String subject = mailTo.getSubject();
            // A missing subject or cc becomes an empty string, while a missing body is passed on
            // as null.
            String ccText = "";
            if (subject == null) {
                subject = "";
            }
            String body = mailTo.getBody();
            String cc = mailTo.getCc();
            if (cc != null) {
                ccText = cc;
            }
            Intent mailIntent = buildMailIntent(to, subject, body, ccText);
            startActivity(getActivity(), mailIntent);
            // The view reloads after the mail app is started, and the link counts as handled.
            view.reload();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Starts the intent on the given activity and does nothing for a null intent. The logger call
     * runs first either way.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Builds a SEND intent with the rfc822 type for mail apps. The address and cc are each wrapped
     * in a one-element array, so an empty cc still yields an array holding one empty string.
     */
    public Intent buildMailIntent(String address, String subject, String body, String cc) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.CC", new String[]{cc});
        intent.setType("message/rfc822");
        return intent;
    }

    public abstract Activity getActivity();

    /**
     * Headers sent with every load this client starts through loadUrlWithHeaders.
     */
    public abstract HashMap<String, String> getHeaders();

    /**
     * Parser that receives page changes, result clearing and script injection. It is called on
     * every resource load and intercepted request.
     */
    public abstract WebViewParser getParser();

    public final GapChecker getAdTimer() {
        return this.adTimer;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Parsing runs only while the parser has auto-parse on. The base class is called
        // afterwards in both cases.
        if (getParser().isAutoParse()) {
            parseWebPage(view, url);
            DownloadFilesKt.withCurrentUrl(view, new ParsedUrlHandler(this));
        }
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Non-URLs, and views whose own URL fails the check, are ignored, so the tracker keeps the
        // previous page.
        if (UrlUtils.isNotUrl(url) || UrlUtils.isNotWebViewUrl(view)) {
            return;
        }
        LogUtil.instance.log(new PageStartLog(view, url));
        PageLoadState pageLoadState = this.pageTracker;
        if (url == null) {
            url = "";
        }
        pageLoadState.update(url);
        // Clearing the flag lets parseWebPage inject the script once for the new page.
        this.pageTracker.setLoaded(false);
        getParser().onPageUrlChange(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    // Requests treated as ads get an empty response.
    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The parser's current URL, not the view's, is the page URL given to isAd, which throws if
        // it is null.
        String url = getParser().getCurrentUrl();
        String url2 = request.getUrl().toString();
        if (isAd(url, url2)) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(this.emptyBody));
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    @TargetApi(20)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Same check as the request overload, for the older string-based callback.
        String currentUrl = getParser().getCurrentUrl();
        String requestUrl = url;
        if (isAd(currentUrl, requestUrl)) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(this.emptyBody));
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    @TargetApi(21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        // When handleUrl returns false, the base class decides whether to override, which lets the
        // WebView load the URL itself.
        return handleUrl(view, url) || super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return handleUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
    }
}
