/*
 * Singleton with two groups of helpers. The first builds JavaScript that removes page elements by
 * class or id, and runs it in a WebView when the URL contains one of several fixed host
 * substrings. The second tracks one current DownloadTask in static fields. startTask records the
 * task and its start time; isTaskActive treats it as live for up to 30 seconds; setStatusCode
 * stores a code and fires the download-complete callback; reset clears the task. Every caller
 * shares the one task slot.
 */
package app.parser.coroutines;

import android.webkit.WebView;

import com.liulishuo.okdownload.DownloadTask;
import app.download.task.DownloadListener;
import app.media.TagLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class WebParserUtil {
    /**
     * The task being tracked, or null when there is none; getTaskState compares other tasks' ids
     * with it.
     */
    public static DownloadTask currentTask;
    /**
     * Last code given to setStatusCode; getTaskState reports it only for the current task.
     */
    public static int statusCode;
    public static final WebParserUtil instance = new WebParserUtil();
    public static final TagLogger utilLog;
    /**
     * Time in milliseconds when startTask ran, or -1 after reset or once the task has run past 30
     * seconds.
     */
    public static long taskStartTime;

    static {
        utilLog = new TagLogger("WebParserUtil");
        taskStartTime = -1L;
    }

    /**
     * Returns "" unless url contains host as a case-sensitive substring. Otherwise it returns the
     * class snippets and then the id snippets, in array order. Example: classes {"a"} and ids
     * {"b","c"} give three snippets.
     */
    public final String buildAdRemovalScript(String url, String host, String[] classes, String[] ids) {
        String s = "";
        if (StringsKt.contains(url, host, false)) {
            for (String className : classes) {
                s = Intrinsics.stringPlus(s, buildRemoveClassScript(className));
            }
            for (String id : ids) {
                s = Intrinsics.stringPlus(s, buildRemoveIdScript(id));
            }
        }
        return s;
    }

    /**
     * Returns the lowercase hex MD5 of text's UTF-8 bytes, two characters per byte and 32
     * characters in all. It returns "" if MD5 is unavailable.
     */
    public final String md5Hex(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            int i = 0;
            byte[] digest = md5.digest(bytes);
            StringBuffer sb = new StringBuffer();
            int length = digest.length;
            while (i < length) {
                byte b = digest[i];
                i++;
                // b & 255 maps the signed byte to 0–255, so byte -1 gives "ff". Values below 16
                // give a single digit, so "0" is added: 10 gives "a", which becomes "0a".
                String toHexString = Integer.toHexString(b & 255);
                if (toHexString.length() < 2) {
                    toHexString = Intrinsics.stringPlus("0", toHexString);
                }
                sb.append(toHexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final boolean isYoutubeUrl(String url) {
        // Case-sensitive substring match anywhere in the URL.
        if (StringsKt.contains(url, "youtube.com", false)) {
            return true;
        }
        return false;
    }

    public final TagLogger getLog() {
        return utilLog;
    }

    public final String getTaskState(DownloadTask task) {
        int taskId = task.getId();
        DownloadTask current = currentTask;
        // With no current task the comparison is against -1, so the result is normally "wait".
        return taskId == (current == null ? -1 : current.getId()) ? String.valueOf(statusCode) : "wait";
    }

    public final String buildRemoveClassScript(String className) {
        // Loops from the end because getElementsByClassName returns a live collection that shrinks
        // as elements are removed. A name with spaces, such as "adContainer clearfix", matches
        // only elements that have all of those classes.
        return "\n                var objs = document.getElementsByClassName(\"" + className + "\")\n                if (!objs){}\n                else{\n                    for (var i=objs.length-1;i>=0;i--){\n                        obj = objs[i]\n                        obj.parentNode.removeChild(obj)\n                        }\n                    }\n                ";
    }

    public final String buildRemoveIdScript(String idName) {
        // Removes only the first element with that id, and does nothing when there is none.
        return "\n                var obj = document.getElementById(\"" + idName + "\")\n                if (!obj){\n                } else{\n                    obj.parentNode.removeChild(obj)\n                }\n\n                ";
    }

    /**
     * True only when a task is set and started at most 30 whole seconds ago. Example: started 31 s
     * ago gives duration 31 > 30, so taskStartTime becomes -1 and the method returns false. Later
     * calls also return false until startTask runs again, even though currentTask stays set.
     */
    public final boolean isTaskActive() {
        DownloadTask task = currentTask;
        boolean active = false;
        if (task == null) {
            return false;
        }
        Ref.LongRef taskDuration = new Ref.LongRef();
        // Integer division drops the fraction, so 30.9 s counts as 30 and the task is still
        // active.
        taskDuration.element = (System.currentTimeMillis() - taskStartTime) / 1000;
        // a task counts as stale after 30 seconds
        if (taskDuration.element > 30L) {
            taskStartTime = -1L;
        }
        // After reset, taskStartTime is -1 and this check fails, so the huge computed duration has
        // no effect on the result.
        if (taskStartTime > 0L) {
            active = true;
        }
        instance.getLog().logVerbose(new ReparseLog(active, taskDuration));
        return active;
    }

    public final void reset() {
        utilLog.logVerbose(ReparseEndLog.INSTANCE);
        currentTask = null;
        taskStartTime = -1L;
    }

    /**
     * Replaces any earlier task without reset and returns the recorded start time.
     */
    public final long startTask(DownloadTask task) {
        long startTime = System.currentTimeMillis();
        WebParserUtil webParserUtil = instance;
        currentTask = task;
        taskStartTime = startTime;
        webParserUtil.getLog().logVerbose(ReparseStartTraceLog.INSTANCE);
        return startTime;
    }

    public final void removeAds(String url, WebView webView) {
        Ref.ObjectRef<String> script = new Ref.ObjectRef<>();
        String xhamsterRemoveAd = buildAdRemovalScript(url, "xhamster", new String[0], new String[]{"tstop"});
        String spankbangRemoveAd = buildAdRemovalScript(url, "spankbang", new String[]{"ads_placement"}, new String[0]);
        String xnxxRemoveAd = buildAdRemovalScript(url, "xnxx", new String[]{"x-message x-message-info"}, new String[]{"ad-header-mobile"});
        String tube8RemoveAd = buildAdRemovalScript(url, "tube8", new String[0], new String[]{"js-mobile-top-banner", "videopageadblock", "ad"});
        String youjizzRemoveAd = buildAdRemovalScript(url, "youjizz", new String[]{"mobileHeaderPr", "underPlayerPr"}, new String[0]);
        String youpornRemoveAd = buildAdRemovalScript(url, "youporn", new String[]{"promo-message", "ad-wrapper clearfix"}, new String[0]);
        String xvideosRemoveAd = buildAdRemovalScript(url, "xvideos", new String[0], new String[]{"ad-header-mobile"});
        String pornhubRemoveAd = buildAdRemovalScript(url, "pornhub", new String[]{"topAdContainter", "adContainer clearfix middleVideoAdContainer", "adContainer clearfix"}, new String[0]);
        String redtubeRemoveAd = buildAdRemovalScript(url, "redtube", new String[]{"adContainer clearfix"}, new String[]{"video_top_ads", "top_ad_container", "adtool_video_ad"});
        // A host that is not in the URL adds "", so the script is empty unless at least one host
        // substring matches.
        script.element = xhamsterRemoveAd + spankbangRemoveAd + xnxxRemoveAd + tube8RemoveAd + youjizzRemoveAd + youpornRemoveAd + xvideosRemoveAd + pornhubRemoveAd + redtubeRemoveAd;
        if (script.element.length() > 0) {
            utilLog.logVerbose(new AdRemoveJsLog(script));
            // The value the script returns is passed to onScriptResult, which ignores it.
            webView.evaluateJavascript(Intrinsics.stringPlus("javascript:", script.element), value -> onScriptResult(value));
        }
    }

    public final void setStatusCode(int code) {
        // The code is stored even when no task is current; the complete callback runs only when
        // there is one.
        statusCode = code;
        DownloadTask task = currentTask;
        if (task != null) {
            DownloadListener.INSTANCE.getCompleteCallback().invoke(task);
        }
    }

    public static final void onScriptResult(String value) {
    }
}
