/*
 * Holds the app-wide state and lifecycle hooks that the host application and activity call into
 * for the downloader. onApplicationCreate fills the context holder and builds the OkDownload
 * singleton. onAppCreate binds the activity, the PIN lock and the home-key receiver, and hands
 * task restarts to a coroutine. onResume and onPause toggle isRunning and the sensors, while
 * destroy and onAppStop undo or follow up that work. The fields isRunning, autoShowing,
 * restartPending, activityProvider and mNavigation are shared across these calls, so onAppCreate
 * must run before anything that needs currentActivity for the bound activity or touches
 * mNavigation.
 */
package app.download

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import ad.analysis.tools.SensorCollector
import ad.analysis.tools.TrackingManager
import app.config.AppContextHolder
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import com.lanmetec.downloader.pin.PinManager
import app.download.service.ForegroundDownloadService
import app.media.AppPromoDialog
import app.media.PermissionHelper
import app.media.RateDialog
import app.media.TagLogger
import app.media.UiUtils
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite
import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.lanmetec.downloader.R
import com.lanmetec.downloader.fragments.FileListFragment
import com.lanmetec.downloader.service.DownloadService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.history.HistoryDatabaseHelper

/**
 * Delegate layer for the Downloader module.
 */
object DownloaderDelegate {
    val logger = TagLogger("DownloaderDelegate")

    // --- App state ---
    var isRunning: Boolean = false
        set(value) { field = value }
    /**
     * Set by autoShowRate on its first accepted call; while it stays true, later calls return
     * early.
     */
    var autoShowing: Boolean = false
    /**
     * When true, the next onResume re-shows the PIN screen if a PIN is set, then clears the flag.
     */
    var restartPending: Boolean = false

    // --- Navigation ---
    lateinit var mNavigation: DownloadController

    // --- Context & Intent provider ---
    val currentActivity: Activity? get() = activityProvider()
    val fileListProvider: (() -> FileListFragment?)? get() = fileListFragmentProvider
    val noopCallback: () -> Unit get() = { EmptyAction.INSTANCE.invoke() }

    val sdkVersionCode: Int
        get() {
            // Yields 2 on API level 29 and above, and 6 below it.
            return if (Build.VERSION.SDK_INT >= 29) {
                val appOps = 2
                appOps
            } else {
                val appOps = 6
                appOps
            }
        }

    /**
     * FLAG_SECURE keeps the window's content out of screenshots and the recent-apps preview; the
     * method returns quietly when there is no activity or window, and swallows any exception.
     */
    fun setSecureFlag() {
        try {
            val activity = currentActivity ?: return
            val window = activity.window ?: return
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (_: Exception) {
            // no-op
        }
    }

    // --- JS web view ---
    fun attachJsWebView(activity: Activity) {
        // findViewById gives null if the activity's layout has no contain_js_web view, and that
        // result is passed on as is.
        TrackingManager.showAd(activity.findViewById(R.id.contain_js_web))
    }

    // --- Events ---
    fun logEvent(eventKey: String, value: String) {
        // no-op
    }

    // --- Home key receiver ---
    private val closeDialogReceiver = HomeKeyReceiver()

    /**
     * CLOSE_SYSTEM_DIALOGS is broadcast when the user presses home or recent apps; the one shared
     * receiver instance must later be removed through unregisterCloseDialogReceiver.
     */
    fun registerCloseDialogReceiver(activity: FragmentActivity) {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        activity.registerReceiver(closeDialogReceiver, filter)
    }

    fun unregisterCloseDialogReceiver(activity: FragmentActivity) {
        // Android throws IllegalArgumentException if this receiver is not registered with the
        // activity, so call it only after registerCloseDialogReceiver.
        activity.unregisterReceiver(closeDialogReceiver)
    }

    // --- File list ---
    fun refreshFileList() {
        // Does nothing when no provider is set or the provider yields no fragment.
        fileListProvider?.invoke()?.refreshData()
    }

    // --- Bookmark ---
    fun getBookmarkAction(bookMarkEntity: HistoryHolder): () -> Unit {
        return { NoOpAction.INSTANCE.invoke() }
    }

    // --- Rate ---
    val rateLogger = TagLogger("Rate")

    fun showRateDialog() {
        rateLogger.putString("Show", "")
        val activity = currentActivity ?: return
        // The activity travels inside a Ref.ObjectRef, the dialog's score and text go to
        // LogWriter, and any exception from showing the dialog is dropped.
        try { RateDialog.showDialog(Ref.ObjectRef<Activity>().also { it.element = activity }) { score, text -> LogWriter.INSTANCE.invoke(score, text) } } catch (_: Exception) {}
    }

    fun autoShowRate() {
        // Acts only while the app is resumed, that is between onResume and onPause.
        if (!isRunning) {
            logger.logVerbose(AutoRateInvisibleLogger.INSTANCE)
            return
        }
        if (autoShowing) {
            logger.logVerbose(AutoRateIgnoreLogger.INSTANCE)
            return
        }
        autoShowing = true
        val cfg = AppContextHolder.getConfig()
        // The stored count becomes twice itself plus one: from 0 it goes to 1, then 3, 7 and 15,
        // so with the limit below, the dialog is offered on the first three accepted calls only.
        cfg.rateAutoShowTimes = cfg.rateAutoShowTimes + cfg.rateAutoShowTimes + 1
        rateLogger.putMap("autoShow", mapOf("rated" to cfg.isRated.toString(), "showTimes" to cfg.rateAutoShowTimes.toString()), false)
        // Skipped once the config records that the app is rated.
        if (!cfg.isRated && cfg.rateAutoShowTimes <= 10) {
            showRateDialog()
        }
    }

    // --- Download items ---
    // Both read the history database, so they run off the main thread (page loadAllBlock).
    fun createDownloadList(): ArrayList<HistoryEntry> =
        ArrayList(runBlocking { HistoryDatabaseHelper.getOrCreateInstance(AppContextHolder.getContext()).getAllHistory() })

    /**
     * runBlocking holds the calling thread until the database read returns, and each loaded
     * history gets its own HistoryHolder wrapper.
     */
    fun createBookmarkList(): ArrayList<HistoryHolder> =
        runBlocking { HistoryDatabaseHelper.getOrCreateInstance(AppContextHolder.getContext()).loadHistory() }
            .mapTo(ArrayList()) { HistoryHolder().apply { history = it } }

    // --- Analytics ---
    private val pendingEvents = ArrayList<String>()

    fun onCompletionCheck(onDone: () -> Unit) {
        // no-op
    }

    /**
     * Returns false for every url.
     */
    fun shouldInterceptUrl(url: String): Boolean {
        return false
    }

    /**
     * Empties the queued event names, then reports whether the config JSON's length is above zero.
     */
    fun resetMonkeyEvents() {
        pendingEvents.clear()
        logEvent("monkey", (AppContextHolder.getConfig().getConfigJson().length() > 0).toString())
    }

    /**
     * currentActivity reads through this until onAppCreate swaps in an ActivityProvider for the
     * created activity.
     */
    private var activityProvider: () -> Activity? = { NullSupplier.INSTANCE.invoke() as Activity? }
    private var fileListFragmentProvider: (() -> FileListFragment?)? = { NullAction.INSTANCE.invoke() as FileListFragment? }
    val sensorCollector = SensorCollector()

    /**
     * Fills the first menuItems.size children of group in order, and each of them must be an
     * ImageView; an item is hidden only when exclude is not blank and the item's name contains it,
     * e.g. exclude "ab" hides an item named "xaby".
     */
    fun bindMenuItems(group: ViewGroup?, exclude: String, onClick: () -> Unit) {
        if (group == null) return
        var j = 0
        // The item index i and the child index j advance together, so item i always lands on child
        // i.
        val arr = kotlin.Array(menuItems.size) { it }
        for (i in arr) {
            val visibility = if (exclude.isBlank() || !menuItems[i].first.contains(
                    exclude
                )
            ) View.VISIBLE else View.GONE
            (group.getChildAt(j) as ImageView).apply {
                setVisibility(visibility)
                setImageDrawable(UiUtils.getTintedDrawable(menuItems[i].second))
                // A click runs onClick first, then removeFile with that item's name; mNavigation
                // must already be set by onAppCreate, or the lateinit read throws.
                setOnClickListener { onClick(); mNavigation.removeFile(menuItems[i].first) }
            }
            j++
        }
    }

    /**
     * Built once by DefaultSiteList.INSTANCE on first access, then reused.
     */
    val menuItems: ArrayList<Pair<String, Int>> by lazy(DefaultSiteList.INSTANCE)

    // --- Component lifecycle ---
    fun onAppCreate(
        activity: FragmentActivity,
        navigation: DownloadController,
        onReady: () -> Unit,
        onUpdated: (Boolean) -> Unit
    ) {
        // Must come before setSecureFlag below, which reads currentActivity through this provider.
        activityProvider = ActivityProvider(activity)
        mNavigation = navigation
        if (PinManager.hasPin(activity)) {
            PinManager.showPin(activity)
            // The flag is set both through the current-activity lookup and directly on the passed
            // activity's window, the latter without exception handling.
            setSecureFlag(); activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Lets ForegroundDownloadService build its intents from this activity.
        ForegroundDownloadService.intentFactory = IntentProvider(activity)
        PermissionHelper.instance.setPermissionHelper(activity)
        TrackingManager.refreshConfig()
        // Reports false synchronously, before any background work starts.
        onUpdated(false)
        // Runs on the default dispatcher; onReady is called later on the main thread once the
        // active tasks are restarted, so it can arrive after this method has returned and the
        // receiver is registered.
        GlobalScope.launch {
            onAppCreateAction(onReady)
        }
        registerCloseDialogReceiver(activity)
    }

    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        PinManager.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun destroy(activity: FragmentActivity) {
        PinManager.noOp()
        // Pairs with the registration at the end of onAppCreate.
        unregisterCloseDialogReceiver(activity)
    }

    fun onPause() {
        // Clearing this makes autoShowRate ignore calls until the next onResume.
        isRunning = false
        sensorCollector.stopSensors()
    }

    fun onResume() {
        sensorCollector.startSensors()
        isRunning = true
        DownloadService.reset()
        // Consumed once: the flag is cleared even when no activity is available to show the PIN
        // screen.
        if (restartPending) {
            currentActivity?.let { activity ->
                if (PinManager.hasPin(activity)) {
                    PinManager.showPin(activity)
                }
            }
            restartPending = false
        }
        // Offers the promo dialog on each resume; its images load through ImageLoader.
        AppPromoDialog().showNewAppDialog(currentActivity) { view, url -> ImageLoader.INSTANCE.invoke(view, url) }
    }

    fun onAppStop(activity: FragmentActivity) {
        // The coroutine outlives this call and keeps a reference to the activity through the
        // two-second wait.
        GlobalScope.launch {
            delayedStopService(activity)
        }
    }

    fun onApplicationCreate(app: Application) {
        // Set before the config provider and the download setup, so later code that reads
        // AppContextHolder sees the application.
        AppContextHolder.setApplication(app)
        AppContextHolder.setConfigProvider(AppConfigProvider())
        AppPromoDialog.viewFactory = { a, shown, big -> CreateDialogLayout.INSTANCE.invoke(a, shown, big) as ViewGroup? }
        Util.enableConsoleLog()
        try {
            val builder = OkDownload.Builder(app)
            // Breakpoint data lives in SQLite, with the remit layer in front of it.
            builder.downloadStore(BreakpointStoreOnSQLite(app).createRemitSelf())
            // Each threshold is a count of MiB, since 0x00100000 is 1,048,576 bytes, giving 20,
            // 100, 200, 500 and 750 MiB.
            builder.downloadStrategy(SpeedLevelCalculator(
                20 * 0x00100000L,
                100 * 0x00100000L,
                200 * 0x00100000L,
                500 * 0x00100000L,
                750 * 0x00100000L))
            // OkDownload rejects a second singleton with IllegalArgumentException, which the catch
            // below swallows, so only the first setup takes effect; this must run before the first
            // OkDownload.with().
            OkDownload.setSingletonInstance(builder.build())
            // At most three downloads run at the same time, and the rest wait in the dispatcher.
            DownloadDispatcher.setMaxParallelRunningCount(3)
            logger.logVerbose(InitConfigLog.INSTANCE)
            // Progress is held for 3000 ms before the remit store writes it to the database.
            RemitStoreOnSQLite.setRemitToDBDelayMillis(3000)
        } catch (_: Exception) {}
    }
}
