/*
 * Bridge that page JavaScript calls to run HTTP requests natively, record events and hand parse
 * errors or results to the WebViewParser a subclass supplies through getParser. httpReq parses its
 * JSON options, merges stored headers and runs a GET or POST on a coroutine. It returns a
 * non-blank response to the page by evaluating a call to _httpReqSuccess on the main thread. The
 * other methods log their payload and forward it to DownloaderDelegate or the parser.
 */
package com.lanmetec.downloader.parser

import android.net.TrafficStats
import android.webkit.JavascriptInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.DeviceInfoUtil
import app.media.HttpClientUtil
import app.media.JsonUtils
import app.media.StringUtils
import app.download.DownloaderDelegate
import app.parser.coroutines.EvaluateScriptTask
import app.parser.coroutines.WebViewParser
import kotlin.jvm.internal.Ref
import app.download.task.FileDownloadTaskMgr
import org.json.JSONException

abstract class JsInterface {

    abstract fun getParser(): WebViewParser


    @JavascriptInterface
    fun httpReq(options: String) {
        try {
            WebViewParser.logger.logVerbose { "httpReq options= $options" }
            // The options must carry url and method; data and header are optional objects that are
            // turned into string maps.
            val map = JsonUtils.instance.parseJsonObject(options, "")
            val url0 = map.optString("url", "")
            val method = map.optString("method", "")
            if(url0.isBlank() || method.isBlank()){
                WebViewParser.logger.logError { "httpReq url=$url0 method=$method" }
                return
            }

            val data: HashMap<String, String> = JsonUtils.instance.toStringMap(JsonUtils.instance.getJsonObjectSafe(map, "data"))
            val header: HashMap<String, String> = JsonUtils.instance.toStringMap(JsonUtils.instance.getJsonObjectSafe(map, "header"))

            val callback = "_httpReqSuccess"

            val headers2 = FileDownloadTaskMgr.getHeaders(url0)
            // Stored headers for this URL only fill gaps, so a header the page sent under the same
            // key wins.
            headers2?.forEach { (key, value) ->
                if (!header.containsKey(key)) {
                    header[key] = value
                }
            }

            WebViewParser.logger.logVerbose { "httpReq start" }

            // The request is held in a lambda so that the blocking call runs later inside the
            // coroutine rather than on the thread that called httpReq.
            var body: () -> String = { "" }
            var hasFunc = false

            //GET 的请求
            if (method.equals("get", true)) {
                hasFunc = true
                body = { HttpClientUtil.INSTANCE.get2(url0, header, null) }
                WebViewParser.logger.logVerbose { "httpReq get" }
            }

            //特殊处理下 post
            if (method.equals("post", true)) {
                hasFunc = true
                body = { HttpClientUtil.INSTANCE.post2(url0, data, header) }
                WebViewParser.logger.logVerbose { "httpReq post" }
            }


            // Any method other than GET or POST (matched ignoring case) ends here, with no request
            // and no callback.
            if (!hasFunc) {
                return
            }

            //定义请求任务
            GlobalScope.launch {
                TrafficStats.setThreadStatsTag(10000)
                val response = body()
                WebViewParser.logger.logVerbose { "httpReq response=$response" }
                //回调解析结果
                if (!response.isBlank()) {
                    // Backslashes are doubled before quotes are escaped, so a response it's
                    // becomes it\'s. In the reverse order, the added backslash would itself be
                    // doubled to \\ and the quote would end the JS string literal early.
                    val finalResult = StringUtils.INSTANCE.removeLineBreaks(response).replace("\\", "\\\\").replace("'", "\\'")
                    val js = "javascript:$callback('$finalResult')"
                    WebViewParser.logger.logVerbose { "httpReq callback=$js" }
                    withContext(Dispatchers.Main) {
                        EvaluateScriptTask(this@JsInterface, Ref.ObjectRef<String>().apply { element = js }).run()
                    }
                }
            }
        } catch (e: Exception) {
            WebViewParser.logger.logError { "httpReq error $e" }
        }
    }

    //埋点
    @JavascriptInterface
    fun logEvent(eventKey: String, value: String) {
        WebViewParser.logger.putString("log_$eventKey", value)
        DownloaderDelegate.logEvent(eventKey, value)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun onError(message: String) {
        // The device JSON is added only to the logged copy; the parser receives the bare message.
        WebViewParser.logger.putString("ajax_error", message + DeviceInfoUtil.INSTANCE.buildDeviceJson(true, ""))
        getParser().onParserMessage(message)
    }

    @JavascriptInterface
    fun onSucceed(result: String) {
        WebViewParser.logger.putString("ajax_succeed", result)
        getParser().postParseSuccess(result)
    }
}
