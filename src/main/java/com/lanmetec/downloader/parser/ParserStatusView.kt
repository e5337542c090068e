/*
 * A status bar and result panel for a page parsed in a WebView. bindParser must run first: it
 * stores the parser, inflates mLayout, finds the child views and creates the ResultPanel that
 * parseResultUrls, addVideoResult and setOnRecommendClick write to. parseResultUrls turns a JSON
 * result into ParsedVideoResult entries, and addVideoResult adds one sniffed media item; both then
 * refresh the panel. bindWebView matches the address text, back/forward buttons, favorite icon and
 * home-page sections to the WebView's current state. Favorite state is read and toggled through
 * HistoryDatabaseHelper callbacks, and logDebug keeps the latest log text in mLogInfo for a debug
 * view that can be copied.
 */
package com.lanmetec.downloader.parser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanmetec.downloader.R
import com.lanmetec.video.R as VideoR
import app.ad.AdConfigManager
import app.config.AppContextHolder
import app.media.AppUtils
import app.media.DeviceInfoUtil
import app.media.JsonUtils
import app.media.LogUtil
import app.media.TagLogger
import app.media.UiUtils
import app.crypto.AesCipher
import app.media.UrlUtils
import app.download.DownloaderDelegate
import app.download.DownloadFilesKt
import app.history.HistoryDatabaseHelper
import app.parser.coroutines.EnableFavAction
import app.parser.coroutines.HintHideListener
import app.parser.coroutines.ParsedVideoResult
import app.parser.coroutines.ResultPanel
import app.parser.coroutines.SnifferMediaItem
import app.parser.coroutines.WebParserUtil
import app.parser.coroutines.WebViewParser
import app.download.task.FileDownloadTaskMgr
import org.json.JSONArray

/**
 * The view fields stay null until bindParser looks them up, and this class reaches them through
 * safe calls, so an id missing from the layout only skips that feature. mParser and mResultHodler
 * are lateinit and throw if used before bindParser.
 */
open class ParserStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    open var mContainResult: ViewGroup? = null
    open var mContainAds: ViewGroup? = null
    open var mLeftButton: ImageView? = null
    open var mRightButton: ImageView? = null
    open var mRefresh: ImageView? = null
    var mBtnBrowser: TextView? = null
    var mBtnResultHint: TextView? = null
    var mBtnResultFailHint: TextView? = null // show fail hint
    var mBtnResultAD: LinearLayout? = null
    open var mPaserStatus: View? = null
    var mTxtStatusHint: TextView? = null // hint for fav clicked
    open var mFavButton: ImageView? = null // favorite button
    open var mDownloadHint: View? = null
    var mContainHomepageBookmars: ViewGroup? = null
    var mContainHomepageNative: ViewGroup? = null
    var mContainHomepageTitle: View? = null
    open var mDebugText: TextView? = null
    open lateinit var mParser: WebViewParser
    open lateinit var mResultHodler: ResultPanel
    /**
     * Runs when the download hint or the address text is tapped.
     */
    var mShowUrlInput: () -> Unit = { DownloaderDelegate.mNavigation.clearAll() }
    /**
     * Rebuilt by every logDebug call and copied to the clipboard when the debug text is tapped.
     */
    var mLogInfo: String = ""
    open var onHomeVisibleChange: (Boolean) -> Unit = {}
    open var onRetryClick: () -> Unit = {}
    open var onForceParse: () -> Unit = {}
    /**
     * Read by bindParser at inflation time, so a different layout must be set before that call.
     */
    var mLayout: Int = R.layout.F
    /**
     * A single lazily loaded instance shared by every favorite hint, so each showing in
     * updateFavBtn replaces its listener.
     */
    val mAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            AppContextHolder.getContext(), VideoR.anim.a
        )
    }
    open var mL = TagLogger("ParserStatusView")
    val mDefaultBookMark: ArrayList<Pair<String, Int>> by lazy {
        arrayListOf(
            "http://www.google.com" to R.drawable.A,
            "http://www.instagram.com" to R.drawable.D,
            "http://www.facebook.com" to R.drawable.v,
            "http://www.vimeo.com" to R.drawable.V,
            "http://www.twitter.com" to R.drawable.T
        )
    }

    @SuppressLint("SetTextI18n")
    open fun parseResultUrls(json: String, inPageUrl: String): Int {
        var urlsLength = 0
        logDebug("site=" + inPageUrl + "\n\nresult=" + json)
        try {
            val jsonObject = JsonUtils.instance.parseJsonObject(json, "")
            val codeUrls = jsonObject.optJSONArray("urls") ?: JSONArray()
            if (codeUrls.length() == 0) {
                mL.logDebug { "urls is empty " + json }
                return urlsLength
            }
            // Set before the loop, so the count is still returned if a later entry throws.
            urlsLength = codeUrls.length()
            val title = jsonObject.optString("title", "unknown")
            val poster = jsonObject.optString("image", "")
            for (index in 0 until codeUrls.length()) {
                val urlInfo = codeUrls.optJSONArray(index)
                mL.logVerbose { "onMonkeySucceed urlInfo " + urlInfo.length() }
                var bUrl = urlInfo.get(0)?.toString() ?: ""
                if (bUrl.startsWith("//")) {
                    if (inPageUrl.startsWith("https:", true)) {
                        bUrl = "https:" + bUrl
                    }
                    if (inPageUrl.startsWith("http:", true)) {
                        bUrl = "http:" + bUrl
                    }
                }
                val ext = urlInfo.get(1)?.toString() ?: ""
                val quality = urlInfo.get(2)?.toString() ?: ""
                // Only a result with exactly one entry on a page matched by isTiktokPage stops
                // before adding. The panel gets nothing, but refreshResults still runs and 1 is
                // returned.
                if (codeUrls.length() == 1) {
                    if (isTiktokPage(inPageUrl, bUrl, poster, title)) {
                        break //for tiktok page, do not add button
                    }
                }
                mL.logVerbose { "onMonkeySucceed addButton" }
                // Each entry is added with redraw off, and one refreshResults after the loop
                // redraws them together.
                mResultHodler.addResult(ParsedVideoResult().apply {
                    setParams(
                        title, poster, inPageUrl, bUrl, quality, ext
                    )
                }, false)
            }
            mResultHodler.refreshResults()
        } catch (e: Exception) {
            mL.logDebug { "onMonkeySucceed " + e }
            logDebug("site=" + inPageUrl + "\n\nresult=" + json + "\n" + e)
        }
        return urlsLength
    }

    open fun isTiktokPage(pageUrl: String, resUrl: String, image: String, title: String): Boolean {
        // Only the page URL is tested, for "tiktok" in any letter case.
        return pageUrl.contains("tiktok", true)
    }

    open fun addVideoResult(
        inPageUrl: String, inUrl: String, pageTitle: String, fileSize: Long, inExt: String,
        needsRedraw: Boolean
    ) {
        mResultHodler.traceLog.logVerbose { "onVideoSpiderSucceed len=" + fileSize + " " + inExt + " " + inUrl + " " }
        // URLs rejected by UrlUtils.isUrl are dropped without adding anything.
        if (!UrlUtils.isUrl(inUrl)) {
            mResultHodler.traceLog.logVerbose { "onVideoSpiderSucceed url is not valid" }
            return
        }
        val btn = SnifferMediaItem()
        btn.init(inPageUrl, inUrl, fileSize, inExt)
        // Without a usable page title, the item is named by the MD5 hex of its URL, so the same
        // URL always gets the same name.
        if (pageTitle.isNotBlank()) {
            btn.name = DownloadFilesKt.sanitizeFileName(pageTitle)
        } else {
            btn.name = AesCipher.Companion.md5Hex(btn.url)
        }
        // needsRedraw goes straight to the panel, and refreshResults follows every successful add.
        mResultHodler.addResult(btn, needsRedraw)
        mResultHodler.refreshResults()
    }

    open fun bindWebView(view: WebView?) {
        // A null view gives an empty URL and leaves back and forward disabled.
        val url = view?.let { DownloadFilesKt.getViewUrl(it) } ?: ""
        mBtnBrowser?.text = url
        if (WebParserUtil.instance.isYoutubeUrl(url)) {
            updateYoutubeHint(url, "")
        }
        updateFavBtn()
        updateHomeVisibility()
        mL.logVerbose {
            url + " == " + AppContextHolder.getConfig().defaultUrl + " " + FileDownloadTaskMgr.countRunningTasks()
        }
        mDownloadHint?.let {
            // shown only while the url is (almost) the home url
            val enable = url.replace(AppContextHolder.getConfig().defaultUrl, "").length < 3
            it.visibility = if (enable) View.VISIBLE else View.GONE
            DownloaderDelegate.bindMenuItems(
                it.findViewById<LinearLayout>(R.id.W), "google"
            ) {
            }
        }
        val canBack = view?.canGoBack() ?: false
        val canForward = view?.canGoForward() ?: false
        mLeftButton?.let { btn ->
            btn.isEnabled = canBack
            btn.setImageDrawable(
                UiUtils.getTintedDrawable(
                    R.drawable.E, getIconColor(btn.isEnabled)
                )
            )
            // Each tap locks the button for 500 ms. It is then restored to canBack as captured at
            // bind time, while the history is checked again before navigating.
            btn.setOnClickListener {
                // disable it 500ms
                btn.isEnabled = false
                btn.postDelayed({
                    btn.isEnabled = canBack
                }, 500)

                if (view?.canGoBack() == true) {
                    // The current load is stopped before going back.
                    view.stopLoading()
                    view.goBack()
                }
            }
        }
        mRightButton?.let { btn ->
            btn.isEnabled = canForward
            btn.setImageDrawable(
                UiUtils.getTintedDrawable(
                    R.drawable.N, getIconColor(btn.isEnabled)
                )
            )
            btn.setOnClickListener {
                btn.isEnabled = false
                btn.postDelayed({
                    btn.isEnabled = canForward
                }, 500)

                if (view != null) {
                    if (view.canGoForward()) {
                        view.stopLoading()
                        view.goForward()
                    } else {
                        // With no forward history, the right button loads the default URL in the
                        // parser's own WebView, not in the view passed here.
                        mParser.webView.loadUrl(AppContextHolder.getConfig().defaultUrl)
                    }
                }
            }
        }
    }

    /**
     * The button is enabled only for a valid current URL. The checkFaved callback picks the tint
     * by favorite state, and when showHint is set and the page is already a favorite, it also
     * plays the shared animation on the status hint.
     */
    fun updateFavBtn(showHint: Boolean = false) {
        val currentBookUrl = mParser.currentUrl
        mFavButton?.isEnabled = UrlUtils.isUrl(currentBookUrl)
        HistoryDatabaseHelper.instance?.let { helper ->
            helper.checkFaved(currentBookUrl) { exist ->
                if (exist && showHint) {
                    mTxtStatusHint?.visibility = VISIBLE
                    mTxtStatusHint?.let { hint ->
                        val animation = mAnimation
                        // The listener is set on the shared animation before each start, because
                        // mAnimation is reused.
                        animation.setAnimationListener(HintHideListener(this@ParserStatusView))
                        hint.startAnimation(animation)
                    }
                }
                mFavButton?.setImageDrawable(
                    UiUtils.getTintedDrawable(
                        if (exist) R.drawable.w else R.drawable.w,
                        if (exist) R.color.b else R.color.e
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    open fun logDebug(log: String) {
        mLogInfo = log + "\n\nua=" + AppContextHolder.getConfig().userAgent
        if (LogUtil.instance.isLogEnabled) {
            mLogInfo = "code=" + UrlUtils.truncate(AppContextHolder.getScriptConfig().jsScript, 600) + "\n" + mLogInfo
            mDebugText?.let { txt ->
                txt.visibility = View.VISIBLE
                txt.text = mLogInfo + "\n\nclick me to copy"
                txt.setOnClickListener {
                    // mLogInfo is read at tap time, so the copy holds the latest log plus the
                    // device JSON.
                    AppUtils.INSTANCE.copyToClipboard(txt.context, mLogInfo + "\n\n" + DeviceInfoUtil.INSTANCE.buildDeviceJson(true, ""))
                    txt.visibility = View.GONE
                }
            }
            mL.logVerbose { "SpMonkey onMonkeySucceed " + log }
        }
    }

    open fun getIconColor(enable: Boolean): Int {
        // Gives the tint for the enabled or disabled state of the navigation icons.
        return if (enable) R.color.b else R.color.e
    }

    open fun setOnRecommendClick(onRecommedClick: () -> Unit) {
        // Relies on the ResultPanel created in bindParser.
        mResultHodler.showNotSupported(onRecommedClick)
    }

    /**
     * Home sections appear only when the bookmarks container exists and the parser reports
     * isCurrentPage; menu items and a native ad are bound in that case. The container's parent is
     * toggled, so the whole home block shows or hides together.
     */
    fun updateHomeVisibility() {
        var showContainer = false
        mContainHomepageBookmars?.let {
            mContainHomepageTitle?.setOnClickListener {
                DownloaderDelegate.mNavigation.clearAll()
            }
            if (mParser.isCurrentPage) {
                showContainer = true
                DownloaderDelegate.bindMenuItems(
                    it, "google"
                ) {
                }
                mContainHomepageNative?.let { adContainer ->
                    AdConfigManager.showNativeAdWithDefaults(AdConfigManager.INSTANCE, "parser", adContainer, 0, null, 12, null)
                }
            }
        }
        mContainHomepageBookmars?.parent?.let {
            if (it is View) {
                it.visibility = if (showContainer) View.VISIBLE else View.GONE
            }
        }
    }

    open fun bindParser(parser: WebViewParser) {
        mParser = parser
        // Inflated without a parent, so the root's layout_ attributes are ignored and addView
        // gives it this FrameLayout's default params.
        val rootView = LayoutInflater.from(context).inflate(mLayout, null)
        addView(rootView)
        mContainResult = rootView.findViewById(R.id.G)
        mContainAds = rootView.findViewById(R.id.y)
        mLeftButton = rootView.findViewById(R.id.l)
        mRightButton = rootView.findViewById(R.id.v)
        mRefresh = rootView.findViewById(R.id.s)
        mBtnBrowser = rootView.findViewById(R.id.c)
        mBtnResultHint = rootView.findViewById(R.id.u)
        mBtnResultAD = rootView.findViewById(R.id.F)
        mBtnResultFailHint = rootView.findViewById(R.id.t)
        mRefresh?.setImageDrawable(
            UiUtils.getTintedDrawable(R.drawable.M, R.color.b)
        )
        mPaserStatus
        mTxtStatusHint = rootView.findViewById(R.id.d0)
        mFavButton = rootView.findViewById(R.id.k)
        mDownloadHint = rootView.findViewById(R.id.J)
        mContainHomepageBookmars = rootView.findViewById(R.id.W)
        mContainHomepageNative = rootView.findViewById(R.id.Y)
        mContainHomepageTitle = rootView.findViewById(R.id.X)
        mDownloadHint?.setOnClickListener {
            mShowUrlInput()
        }
        val iconColor = if (DownloaderDelegate.shouldInterceptUrl("")) {
            R.color.b
        } else {
            R.color.d
        }
        mFavButton?.let {
            // Each tap toggles the favorite and then locks the button for 600 ms so repeated taps
            // cannot stack toggles.
            it.setOnClickListener {
                checkFavorite()
                // disable it 600ms
                it.isEnabled = false
                it.postDelayed({
                    it.isEnabled = true
                }, 600)
            }
            it.setImageDrawable(
                UiUtils.getTintedDrawable(R.drawable.w, iconColor)
            )
        }
        mBtnBrowser?.setOnClickListener { mShowUrlInput() }
        // Created only after the views are found and bound to this view and the parser; every
        // result-adding method depends on it.
        mResultHodler = ResultPanel().apply {
            bind(this@ParserStatusView, parser)
        }
        mRefresh?.setOnClickListener { onRetryClick.invoke() }
        // Returning true consumes the long press, so a force parse does not also fire the retry
        // click.
        mRefresh?.setOnLongClickListener {
            onForceParse.invoke()
            true
        }
    }

    /**
     * For a valid URL, disables the button, reads the current state and writes the opposite
     * through addFav. When the write finishes, EnableFavAction runs with this view.
     */
    fun checkFavorite() {
        val currentBookUrl = mParser.currentUrl
        if (UrlUtils.isUrl(currentBookUrl)) {
            mFavButton?.isEnabled = false
            HistoryDatabaseHelper.instance?.let { dba ->
                dba.checkFaved(currentBookUrl) { exist ->
                    dba.addFav(currentBookUrl, !exist) { EnableFavAction(this).invoke() }
                }
            }
        }
    }


    /**
     * Shows the fail hint for a valid URL that is not a root URL or that contains "youtube".
     * YouTube URLs get an untinted icon and others a tinted one; tapping removes the URL from
     * navigation. An invalid URL hides the hint, and a valid root URL without "youtube" leaves its
     * visibility unchanged.
     */
    open fun updateYoutubeHint(url: String?, hint: String?) {
        if (UrlUtils.isUrl(url)) {
            if (!UrlUtils.isRootUrl(url) || (url ?: "").contains("youtube")) {
                mBtnResultFailHint?.visibility = View.VISIBLE
                // setCompoundDrawables draws with each drawable's existing bounds, so the icon is
                // built at this explicit size.
                val size = UiUtils.getIconSize().toInt()
                mBtnResultFailHint?.setCompoundDrawables(
                    null, null, if ((url ?: "").contains("youtube")) {
                        UiUtils.getTintedDrawable(R.drawable.c, -1, size, size)
                    } else {
                        UiUtils.getTintedDrawable(R.drawable.P, R.color.a, size, size)
                    }, null
                )
                mBtnResultFailHint?.setOnClickListener {
                    DownloaderDelegate.mNavigation.removeFile(url ?: "")
                }
            }
        } else {
            mBtnResultFailHint?.visibility = View.GONE
        }
    }
}
