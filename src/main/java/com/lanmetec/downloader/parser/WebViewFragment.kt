/*
 * Shows a browsable web page and runs a WebViewParser over it, so videos it finds are listed in a
 * status view. The web view is built at runtime in initParser and handed to mParser.bind;
 * everything after that reaches it through mParser.webView. For that reason onActivityCreated
 * calls initParser before it attaches the progress bar, the chrome client, the parser web view
 * client and the settings. loadUrl turns typed text into an address, the back press walks the page
 * history, and visibility changes attach or detach the web view through showWeb.
 */
package com.lanmetec.downloader.parser

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import app.config.AppContextHolder
import app.media.LogUtil
import app.media.StoragePaths
import app.media.UiUtils
import app.media.UrlUtils
import app.download.DownloadFilesKt
import app.download.DownloaderDelegate as Downloader
import app.parser.coroutines.ParserWebViewClient
import app.parser.coroutines.RetryClickLog
import app.parser.coroutines.VideoSpider
import app.parser.coroutines.VideoSpiderParsedLog
import app.parser.coroutines.WebIconSaveTask
import app.parser.coroutines.WebViewParser
import ad.analysis.tools.WebViewFactory
import com.lanmetec.downloader.R
import com.lanmetec.downloader.fragments.BaseSwipeBackFragment
import com.lanmetec.downloader.ui.MulitProgressBar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URLEncoder

open class WebViewFragment : BaseSwipeBackFragment() {

    /**
     * If the factory returns null, the web view is never bound and showWeb stays a no-op. The
     * parser view and callback wiring below still runs, but every later use of mParser.webView
     * does nothing.
     */
    fun initParser() {
        view?.let { root ->
            val viewParser = root.findViewById<ParserStatusView>(R.id.parser_status_view)
            val parentLayout = root.findViewById<FrameLayout>(R.id.web_container)
            val webView = WebViewFactory().createWebView(requireActivity())
            if (webView != null) {
                parentLayout.addView(webView)
                // Checking parent first keeps the web view from being added twice, because addView
                // throws for a child that already has a parent.
                this.showWeb = { showWeb ->
                    if (showWeb && webView.parent == null) {
                        parentLayout.addView(webView)
                    }
                    if (!showWeb && webView.parent != null) {
                        parentLayout.removeView(webView)
                    }
                }
                mParser.bind(webView, viewParser)
            }
        }
        val parserView = mParser.parserView
        parserView.mLayout = mParserLayout
        parserView.bindParser(mParser)
        Downloader.logger.logVerbose { "bindWebView start" }
        // The sixth argument and the parsed pageTitle are passed through or ignored as written.
        // Only the web view's current title, or an empty string, reaches the result list.
        VideoSpider.INSTANCE.callback = { pageUrl: String, urlVideo: String, pageTitle: String, length: Long, ext: String, flag: Boolean ->
            Downloader.logger.logVerbose(VideoSpiderParsedLog.INSTANCE)
            val view = mParser.parserView
            // the shown title is taken from the web view, not from the parsed page title
            val title = mParser.webView?.title ?: ""
            view.addVideoResult(pageUrl, urlVideo, title, length, ext, flag)
        }
        val statusView = mParser.parserView
        Downloader.logger.logVerbose { "onWebViewCreate onRetryClick init ${statusView.mParser.parserView}" }
        statusView.onRetryClick = {
            Downloader.logger.logVerbose(RetryClickLog(statusView))
            statusView.mParser.reloadPage()
            Downloader.resetMonkeyEvents()
        }
        // Results are cleared before the parse script is injected again, so a forced run does not
        // mix with entries from an earlier one.
        statusView.onForceParse = {
            statusView.mParser.parserView?.let { view ->
                view.mParser.clearResults()
                view.mParser.injectParseScript(view.mParser.webView)
                Toast.makeText(view.context, "force parse", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Read by initParser, so a subclass must change it before onActivityCreated. mLayout below is
     * read in onCreateView.
     */
    var mParserLayout = R.layout.parser_status_view
    var mParser = WebViewParser()
    var mLayout = R.layout.fragment_web_view
    fun loadUrl(inUrl: String) {
        var url = inUrl
        // input without a dot is treated as a search query
        if (!url.contains(".")) {
            url = "https://www.google.com/search?client=lightning&ie=UTF-8&oe=UTF-8&q=" + URLEncoder.encode(url, "UTF-8")
        } else if (!url.startsWith("file:") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://$url"
        }
        // Does nothing when no web view was created.
        mParser.webView?.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.instance.log { "WebViewFragment onCreate" }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(mLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initParser()
        val progressBar = view?.findViewById<MulitProgressBar>(R.id.progress_bar)
        // The bar has 20 blocks, and each 5 percent fills one. For example, progress 47 fills
        // blocks 0 to 8. At 100 all 20 are filled, but the bar is hidden. With no progress bar in
        // the layout, progress updates go to an empty lambda.
        val onProgressChanged: (Int) -> Unit = progressBar?.let { it ->
            it.apply {
                mBlockBG = R.color.progress_block_bg
                mBlockColor = R.color.progress_block
                mBlockCount = 20
                mGap = 1
            }
            val bearing: (Int) -> Unit = { progress ->
                val block = HashMap<Int, Int>()
                repeat(progress / 5) { index ->
                    block[index] = 100
                }
                it.mBlockPercent = block
                it.visibility =
                    if (progress != 100) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                it.invalidate()
            }
            bearing
        } ?: {}
        mParser.webView?.apply {
            mParser.bindJavascriptInterface(this)
            webViewClient = mWebViewParserClient
            webChromeClient = object : WebChromeClient() {
                // decodeResource returns null when the drawable can't be decoded as a bitmap, so
                // the app's own poster is used instead.
                override fun getDefaultVideoPoster(): Bitmap? {
                    val resource = UiUtils.CONTEXT.resources
                    var poster = BitmapFactory.decodeResource(
                        resource,
                        android.R.drawable.spinner_background
                    )
                    if (poster == null) {
                        poster = BitmapFactory.decodeResource(resource, R.drawable.default_video_poster)
                    }
                    return poster
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    onProgressChanged.invoke(newProgress)
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                    super.onReceivedIcon(view, icon)
                    // An icon is saved only when auto-parse is on and both a valid URL and a page
                    // title exist. The file goes under the cache dir as img/web plus the host plus
                    // .icon.
                    if (!mParser.isAutoParse()) return
                    val iconUrl = DownloadFilesKt.getValidUrl(view) ?: return
                    val title = view?.title ?: return

                    val iconFilePath = StoragePaths.instance.getCacheDirPath(
                        AppContextHolder.getContext()
                    ) + "/img/web" + UrlUtils.getHost2(this@apply.url) + ".icon"
                    // The save runs in GlobalScope, so it is not cancelled when this fragment is
                    // destroyed.
                    GlobalScope.launch(block = WebIconSaveTask(iconFilePath, icon, view, title, iconUrl))
                }
            }

            // File and content access are on, but pages loaded from file URLs may not read other
            // files or other origins. Zoom is fully off, and the wide viewport with overview mode
            // fits the page to the screen width.
            settings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = true
                domStorageEnabled = true
                databaseEnabled = true


                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                allowContentAccess = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false

                // windows size
                useWideViewPort = true
                loadWithOverviewMode = true
            }
        }

    }

    /**
     * Back first steps through the web view history. Only when there is none does it fall back to
     * the base fragment's handling.
     */
    override fun onBackPressedSupport(): Boolean {
        return if (mParser.webView?.canGoBack() == true) {
            mParser.webView?.goBack()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    /**
     * Stays a no-op until initParser replaces it, so visibility changes before that have no
     * effect.
     */
    var showWeb: (Boolean) -> Unit = {}
    override fun onSupportVisibleChange(isVisible: Boolean) {
        super.onSupportVisibleChange(isVisible)
        showWeb.invoke(isVisible)
    }

    var mWebViewParserClient: ParserWebViewClient = object : ParserWebViewClient() {
        // The fragment must be attached whenever the client asks for the activity, or the !!
        // throws.
        override fun getActivity(): Activity = this@WebViewFragment.activity!!
        override fun getParser(): WebViewParser = mParser

        // A new empty map each time, so no extra request headers are supplied.
        override fun getHeaders(): HashMap<String, String> {
            return HashMap()
        }
    }
}
