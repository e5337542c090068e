/*
 * Holds shared singleton state for sniffing video resources found in web pages. onResourceFound
 * filters a resource url by host and extension rules and checks the size cache with a
 * ResourceChecker. It skips urls already pending; otherwise it marks the url pending and launches
 * a verification task on a coroutine scope. reset cancels that scope and replaces it, clears the
 * pending urls and trims the cache. Every field is static, so all callers share one pending set,
 * one cache and one callback.
 */
package app.parser.coroutines;

import app.config.AppContextHolder;
import app.media.HttpClientUtil;
import app.media.StringUtils;
import app.media.TagLogger;
import app.media.UrlUtils;
import app.download.task.FileDownloadTaskMgr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.HashMap;
import java.util.HashSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class VideoSpider {
    /**
     * This is 1024 * 1024; ResourceChecker treats twice this, 2097152 bytes, as large enough to
     * skip verification.
     */
    public static final int BYTES_PER_MB = 1048576;
    public static final VideoSpider INSTANCE = new VideoSpider();
    /**
     * Type marker: ResourceChecker rejects any probed type that contains this text.
     */
    public static final String OTHER_FILE_TYPE = "other_file_type";
    /**
     * Resource urls whose verification task has been launched, used to avoid launching twice for
     * one url; reset clears it.
     */
    public static HashSet<String> pendingUrls = new HashSet<>();
    public static TagLogger logger = new TagLogger("VideoSpider");
    public static CoroutineScope scope;
    /**
     * Maps a resource url to its probed (type, size) pair; reset empties it only once it holds
     * more than 100 entries.
     */
    public static HashMap<String, Pair<String, Long>> sizeCache;
    /**
     * Receives accepted resources as (pageUrl, resource url, title, size, type, needVerify); it
     * can be replaced through setCallback.
     */
    public static Function6<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, Unit> callback = SniffedVideoCallback.INSTANCE;

    static {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        sizeCache = new HashMap<>();
    }

    public final String getOtherFileType() {
        return OTHER_FILE_TYPE;
    }

    public final int getBytesPerMb() {
        return BYTES_PER_MB;
    }

    /**
     * Returns 0 when the url is not cached or its cached size is null.
     */
    public final long getCachedSize(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Pair<String, Long> sizePair = sizeCache.get(url);
        long size = 0L;
        if (sizePair != null) {
            Long second = sizePair.getSecond();
            if (second != null) {
                size = second;
            }
        }

        return size;
    }

    public final TagLogger getLogger() {
        return logger;
    }

    public final void setCallback(Function6<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        VideoSpider.callback = callback;
    }

    public final Function6<String, String, String, Long, String, Boolean, Unit> getCallback() {
        return (Function6<String, String, String, Long, String, Boolean, Unit>) callback;
    }

    public final HashMap<String, Pair<String, Long>> getSizeCache() {
        return sizeCache;
    }

    /**
     * Probes the resource url through HttpClientUtil.headInfo, sending the headers
     * FileDownloadTaskMgr gives for the page url; the resulting (type, size) pair is the input
     * ResourceChecker consumes.
     */
    public final Pair<String, Long> getVideoInfo(String pageUrl, String url) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        return HttpClientUtil.INSTANCE.headInfo(url, FileDownloadTaskMgr.INSTANCE.getHeaders(pageUrl));
    }

    // Rejects well-known non-video hosts and urls whose path ends in a configured non-video extension.
    public final boolean isVideoCandidate(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.contains(url, ".google.", false)) {
            return false;
        } else if (StringsKt.contains(url, ".gstatic.", false)) {
            return false;
        } else if (StringsKt.contains(url, ".youtube.", false)) {
            return false;
        } else if (StringsKt.contains(url, ".qq.", false)) {
            return false;
        } else {
            // The extension list is read from config on each call and inserted into the regex as
            // it stands, so it must be a valid regex alternation; only the url is lower-cased, not
            // the list.
            String extensions = AppContextHolder.INSTANCE.getConfigString("no_video_extension", "png|jpeg|gif|bmp|jpg|ico|eps|js|json|css|php|pdf|ppt|ism|xiti|woffdoc|m3u|swf|rtf|xls|gz|tgz|deb|rpm|asp|aspx|svg|webp|otf|webm|html|ttf|svga|xml|woff2|m3u8");
            String lowerUrl = url.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerUrl, "this as java.lang.String).toLowerCase()");
            return !new Regex("^http[^?]*\\.(" + extensions + ")\\b").containsMatchIn(lowerUrl);
        }
    }

    public final boolean isNeedSnifferHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String hosts = AppContextHolder.INSTANCE.getConfigString("need_sniffer_hosts", "instagram");
        String lowerUrl = url.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "this as java.lang.String).toLowerCase()");
        return new Regex("^http[^?]*\\.(" + hosts + ")\\.").containsMatchIn(lowerUrl);
    }

    public final boolean isNoSnifferHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String hosts = AppContextHolder.INSTANCE.getConfigString("no_sniffer_hosts", "facebook|twitter|vimeo|dailymotion");
        String lowerUrl = url.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "this as java.lang.String).toLowerCase()");
        // Has the same pattern shape as isNeedSnifferHost with another config list.
        // ResourceChecker tests this one first, so a url in both lists counts as no-sniffer.
        return new Regex("^http[^?]*\\.(" + hosts + ")\\.").containsMatchIn(lowerUrl);
    }

    public final void onResourceFound(String pageUrl, String resUrlIn, String pageTitle) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(resUrlIn, "resUrlIn");
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = resUrlIn;
        // Resources found on a page that isYoutubeUrl flags are ignored.
        if (RecommendDialog.INSTANCE.isYoutubeUrl(pageUrl)) {
            return;
        }

        // Pages whose url contains .youtube. or tiktok are skipped even when isYoutubeUrl returned
        // false; both tests are case-sensitive.
        if (!StringsKt.contains(pageUrl, ".youtube.", false)) {
            if (!StringsKt.contains(pageUrl, "tiktok", false)) {
                if (!UrlUtils.isUrl(urlRef.element)) {
                    logger.logVerbose(new InvalidUrlMessage(urlRef));
                } else {
                    // The checker is held in a Ref and passed, together with urlRef, to the
                    // launched task.
                    Ref.ObjectRef checkerRef = new Ref.ObjectRef<>();
                    checkerRef.element = new ResourceChecker(pageUrl, urlRef, pageTitle);
                    if (!this.isVideoCandidate(urlRef.element)) {
                        logger.logVerbose(new UnlikeVideoMessage(urlRef));
                    } else {
                        // Facebook media urls keep only the text between the leading http and
                        // &bytestart, with the http prefix then restored. This lets different byte
                        // ranges of one file share one key in the cache and in the pending set.
                        if (StringsKt.contains(pageUrl, ".facebook.com", false) && StringsKt.contains(urlRef.element, "&bytestart", false)) {
                            String trimmed = StringUtils.INSTANCE.substringBetween(urlRef.element, "http", "&bytestart", false);
                            urlRef.element = Intrinsics.stringPlus("http", trimmed);
                        }

                        // The checker answers true for a usable cached pair and has already sent
                        // it to the callback. A cache miss passes null, which the checker rejects,
                        // so the url goes on to the pending check.
                        if ((Boolean) ((Function1) checkerRef.element).invoke(sizeCache.get(urlRef.element))) {
                            logger.logVerbose(new AlreadyParsedMessage(urlRef));
                        } else if (pendingUrls.contains(urlRef.element)) {
                            logger.logVerbose(DownloadingListText.instance);
                        } else {
                            logger.logVerbose(new StartParseMessage(urlRef));
                            // The url is marked pending before the launch, so a repeat report of
                            // the same url is skipped while the task is under way.
                            pendingUrls.add(urlRef.element);
                            CoroutineScope currentScope = scope;
                            if (currentScope != null) {
                                BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyVideoFetchTask(pageUrl, urlRef, checkerRef));
                            }
                        }
                    }
                }
            }
        }

    }

    public final void reset() {
        // With nothing pending, reset only logs, and the scope, cache and pending set are left as
        // they are.
        if (pendingUrls.isEmpty()) {
            logger.logVerbose(ClearIgnoreLog.INSTANCE);
        } else {
            CoroutineScope currentScope = scope;
            if (currentScope != null) {
                // Cancelling the scope cancels its running verification tasks; a fresh scope is
                // created right after so that later launches still work.
                CoroutineScopeKt.cancel(currentScope, null);
            }

            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
            pendingUrls.clear();
            // The cache survives resets until it exceeds 100 entries, and then it is emptied all
            // at once.
            if (sizeCache.size() > 100) {
                sizeCache.clear();
                logger.logVerbose(ClearCacheLog.INSTANCE);
            }

            logger.logVerbose(ClearLog.INSTANCE);
        }
    }
}
