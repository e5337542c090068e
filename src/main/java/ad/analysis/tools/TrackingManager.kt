package ad.analysis.tools

import android.view.ViewGroup
import app.cloak.event.DatabaseHolder
import app.cloak.event.EventEntity
import app.config.AppContextHolder
import app.config.PrefUpdateLauncher
import app.crypto.AesCipher
import app.media.HttpClientUtil
import app.media.HttpResult
import app.media.StringUtils
import app.media.TagLogger
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 * Client of the app's tracking and config server. Requests are built by [ApiRequestBuilder]
 * (signed parameters; compressed, AES-encrypted POST body) and sent with the app's OkHttp client
 * ([HttpClientUtil]); answers are Base64 AES text. The server's base URL is a setting: the system
 * property [SERVER_URL_PROPERTY]; with none set nothing is sent and every request takes its
 * error path.
 */
object TrackingManager {
    const val SERVER_URL_PROPERTY = "tracking.server.url"

    val apiLogger = TagLogger("api_mgr")

    /** Gyro status values: fair = a non-zero reading was seen, none = unknown. */
    val gyrFairValue = 1
    val noneValue = 0
    var gyrStatus = noneValue

    @JvmStatic
    var referrerClient: InstallReferrerClient? = null

    /** Set once the install referrer and advertising id have been read by [refreshConfig]. */
    @Volatile
    var isSystemInfoLoaded = false

    private var jsContainer: ViewGroup? = null
    private var fingerSent = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val databaseHolder = DatabaseHolder()

    val serverUrl: String
        get() = System.getProperty(SERVER_URL_PROPERTY, "")

    /** Hands [value] to the callback once; later calls reach the empty consumer. */
    @JvmStatic
    fun notifyCallback(callback: Ref.ObjectRef<Function1<String, Unit>>, value: String) {
        val target = callback.element
        @Suppress("UNCHECKED_CAST")
        callback.element = EmptyStringConsumer.INSTANCE as Function1<String, Unit>
        target?.invoke(value)
    }

    /** A new builder with the app config's id and key. */
    fun getApiParams(): ApiRequestBuilder = ApiRequestBuilderFactory.INSTANCE.invoke()

    /**
     * Sends the signed config request for the config with this id and key; returns the decoded
     * answer, or "" when there is no answer.
     */
    @Throws(UnsupportedEncodingException::class)
    fun requestSignedApi(appId: String, appKey: String): String {
        val builder = ApiRequestBuilder()
        builder.appId = appId
        builder.appKey = appKey
        return decodeText(get(builder.buildConfigParams()))
    }

    /** Set by the first config loaded after [refreshConfig] (the app's or the script config). */
    private val adRequested = java.util.concurrent.atomic.AtomicBoolean()

    /** The ad list is asked for once per [refreshConfig] (once per start): by the first config loaded, while no ads are known. */
    fun shouldRequestAd(loaded: Boolean): Boolean = loaded && AdListManager.adList.isEmpty() && adRequested.compareAndSet(false, true)

    fun launchAdRequest(appId: String, appKey: String) {
        scope.launch {
            apiLogger.logVerbose(LogUpdateAdFilterStart(appKey, appId))
            try {
                val builder = ApiRequestBuilder()
                builder.appId = appId
                builder.appKey = appKey
                AdListManager.instance.parseAdList(get(builder.buildRequest("adlist", "index", DeviceUtils.INSTANCE.paramMap)))
            } catch (e: Exception) {
                apiLogger.logVerbose(LogUpdateAdFilterError(e))
            }
        }
    }

    /**
     * Reads the install referrer, then the advertising id, then updates the configs from the
     * server (PrefUpdateLauncher -> ConfigLoader -> [requestSignedApi]) and sends the JS finger.
     */
    fun refreshConfig() {
        apiLogger.logVerbose(LogGetSystemInfoStart.instance)
        adRequested.set(false)
        val start = Ref.LongRef()
        start.element = System.currentTimeMillis()
        val callback = Ref.ObjectRef<Function1<String, Unit>>()
        callback.element = { _: String -> onInstallReferrer(start) }
        try {
            val client = InstallReferrerClient.newBuilder(AppContextHolder.getApplication()).build()
            referrerClient = client
            client.startConnection(ReferrerCallback(callback))
        } catch (e: Exception) {
            notifyCallback(callback, "not_support")
        }
    }

    private fun onInstallReferrer(start: Ref.LongRef) {
        val elapsed = Ref.LongRef()
        elapsed.element = System.currentTimeMillis() - start.element
        apiLogger.logVerbose(LogInstallRefer(elapsed))
        scope.launch {
            val gaidStart = Ref.LongRef()
            gaidStart.element = System.currentTimeMillis()
            try {
                InitAdConfigure(Ref.LongRef(), gaidStart).invoke()
            } catch (e: Exception) {
                apiLogger.logVerbose { "updateAppConfigure.initGAID failed: $e" }
            }
            isSystemInfoLoaded = true
            apiLogger.logVerbose(LogAppPreferencesUpdate.instance)
            PrefUpdateLauncher { changed -> apiLogger.logVerbose { "updateAppConfigure changed=$changed" } }.start(scope)
            withContext(Dispatchers.Main) { sendJsFinger() }
        }
    }

    /** Keeps the container for the hidden fingerprint WebView and sends the finger once. */
    fun showAd(container: ViewGroup?) {
        jsContainer = container
        sendJsFinger()
    }

    private fun sendJsFinger() {
        apiLogger.logVerbose(LogSendJsFingerStart.instance)
        val container = jsContainer ?: return
        if (!isSystemInfoLoaded) {
            apiLogger.logVerbose(NotLoadedLogSupplier.INSTANCE)
            return
        }
        if (fingerSent) {
            apiLogger.logVerbose(SendedLogSupplier.INSTANCE)
            return
        }
        fingerSent = true
        @Suppress("UNCHECKED_CAST")
        JsFingerCollector(JsFingerSender.instance as Function1<String, Unit>).start(container)
    }

    fun reportHome() = postEvent(event("home"))

    fun reportWebview(url: String, result: String?) = addEvents(event("webview", "url" to url, "result" to (result ?: "")))

    /** The rate dialog's close passes no message (RateDialog.onDismissed): it is sent empty. */
    fun reportRate(code: Int, message: String?) = postEvent(event("rate", "code" to code, "message" to (message ?: "")))

    fun reportFeedback(url: String, content: String) = postEvent(event("feedback", "url" to url, "content" to content))

    fun reportLifetime(pageName: String, type: Int) = addEvents(event("lifetime", "page" to pageName, "type" to type))

    fun reportFinger(js: String) = postEvent(event("finger", "finger" to js))

    private fun event(action: String, vararg fields: Pair<String, Any>): HashMap<String, Any> =
        hashMapOf<String, Any>("action" to action, "time" to System.currentTimeMillis() / 1000).apply { putAll(fields) }

    /** Queues the event in the event database; it is sent with the next posted report. */
    private fun addEvents(event: HashMap<String, Any>) {
        if (!isSystemInfoLoaded) {
            apiLogger.logVerbose(LogAddEventsSkip(event.toString()))
            return
        }
        scope.launch {
            try {
                val entity = EventEntity()
                entity.body = AesCipher.Companion.cache.encryptToBase64(JSONObject(event).toString())
                entity.time = System.currentTimeMillis()
                eventStore().insert(entity)
            } catch (e: Exception) {
                apiLogger.logVerbose { "addEvents failed: $e" }
            }
        }
    }

    /** Posts the report together with every queued event. */
    private fun postEvent(event: HashMap<String, Any>) {
        scope.launch {
            try {
                eventStore().reportEvents(event)
            } catch (e: Exception) {
                apiLogger.logVerbose { "postEvent failed: $e" }
            }
        }
    }

    private fun eventStore() = databaseHolder.getDatabase(AppContextHolder.getApplication())

    /** Posts an event body to the server; the answer's text is decoded. Null when nothing came back. */
    fun decodeResponse(body: ByteArray): HttpResult? {
        if (serverUrl.isBlank()) return null
        val result = HttpClientUtil.INSTANCE.upload(serverUrl, body) ?: return null
        result.response = decodeText(result.response)
        return result
    }

    private fun get(params: HashMap<String, Any>): String {
        if (serverUrl.isBlank()) return ""
        val query = HashMap<String, String>()
        for ((key, value) in params) {
            query[key] = StringUtils.INSTANCE.urlEncode(value.toString())
        }
        return HttpClientUtil.INSTANCE.get2(serverUrl, null, query)
    }

    private fun decodeText(text: String): String {
        if (text.isBlank()) return ""
        return try {
            AesCipher.Companion.cache.decryptFromBase64(text)
        } catch (e: Exception) {
            apiLogger.logVerbose { "decode failed: $e" }
            ""
        }
    }
}
