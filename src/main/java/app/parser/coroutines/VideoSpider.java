package app.parser.coroutines;

import app.config.AppContextHolder;
import app.media.HttpClientUtil;
import app.media.StringUtils;
import app.media.TagLogger;
import app.media.UrlUtils;
import app.download.task.FileDownloadTaskMgr;

import i.e0.c.l_2;
import i.e0.c.t;
import i.e0.d.b0;
import i.e0.d.o;
import i.k_2;
import i.l0.i_2;
import i.l0.x;
import i.w;

import j.a.j_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * pendingUrls, sizeCache, scope and callback are static, so every WebViewParser shares them.
 */
public final class VideoSpider {
    public static final int BYTES_PER_MB = 1048576;
    public static final VideoSpider INSTANCE = new VideoSpider();
    public static final String OTHER_FILE_TYPE = "other_file_type";
    /**
     * Urls whose fetch was launched. A url in here is not launched again until reset clears the
     * set.
     */
    public static HashSet<String> pendingUrls = new HashSet<>();
    public static TagLogger logger = new TagLogger("VideoSpider");
    public static j.a.t0 scope;
    public static HashMap<String, k_2<String, Long>> sizeCache;
    public static t<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, w> callback = SniffedVideoCallback.INSTANCE;

    static {
        scope = j.a.u0.a(j.a.g1.a());
        sizeCache = new HashMap<>();
    }

    public final String getOtherFileType() {
        return OTHER_FILE_TYPE;
    }

    public final int getBytesPerMb() {
        return BYTES_PER_MB;
    }

    /**
     * Returns 0 when the url has no cache entry or the entry holds no value.
     */
    public final long getCachedSize(String url) {
        o.e(url, "url");
        k_2<String, Long> sizePair = sizeCache.get(url);
        long size = 0L;
        if (sizePair != null) {
            Long second = sizePair.d();
            if (second != null) {
                size = second;
            }
        }

        return size;
    }

    public final TagLogger getLogger() {
        return logger;
    }

    public final void setCallback(t<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, w> callback) {
        o.e(callback, "<set-?>");
        VideoSpider.callback = callback;
    }

    public final t<String, String, String, Long, String, Boolean, w> getCallback() {
        return (t<String, String, String, Long, String, Boolean, w>) callback;
    }

    public final HashMap<String, k_2<String, Long>> getSizeCache() {
        return sizeCache;
    }

    public final k_2<String, Long> getVideoInfo(String pageUrl, String url) {
        o.e(pageUrl, "pageUrl");
        o.e(url, "url");
        return HttpClientUtil.INSTANCE.headInfo(url, FileDownloadTaskMgr.INSTANCE.headersFor(pageUrl));
    }

    // Rejects well-known non-video hosts and urls whose path ends in a configured non-video extension.
    public final boolean isVideoCandidate(String url) {
        o.e(url, "url");
        if (x.y(url, ".google.", false, 2, null)) {
            return false;
        } else if (x.y(url, ".gstatic.", false, 2, null)) {
            return false;
        } else if (x.y(url, ".youtube.", false, 2, null)) {
            return false;
        } else if (x.y(url, ".qq.", false, 2, null)) {
            return false;
        } else {
            // The config value is spliced unescaped into the pattern, so it must be a
            // '|'-separated list of regex-safe names.
            String extensions = AppContextHolder.INSTANCE.getConfigString("no_video_extension", "png|jpeg|gif|bmp|jpg|ico|eps|js|json|css|php|pdf|ppt|ism|xiti|woffdoc|m3u|swf|rtf|xls|gz|tgz|deb|rpm|asp|aspx|svg|webp|otf|webm|html|ttf|svga|xml|woff2|m3u8");
            String lowerUrl = url.toLowerCase();
            o.d(lowerUrl, "this as java.lang.String).toLowerCase()");
            return !new i_2("^http[^?]*\\.(" + extensions + ")\\b").a(lowerUrl);
        }
    }

    public final boolean isNeedSnifferHost(String url) {
        o.e(url, "url");
        String hosts = AppContextHolder.INSTANCE.getConfigString("need_sniffer_hosts", "instagram");
        String lowerUrl = url.toLowerCase();
        o.d(lowerUrl, "this as java.lang.String).toLowerCase()");
        return new i_2("^http[^?]*\\.(" + hosts + ")\\.").a(lowerUrl);
    }

    public final boolean isNoSnifferHost(String url) {
        o.e(url, "url");
        String hosts = AppContextHolder.INSTANCE.getConfigString("no_sniffer_hosts", "facebook|twitter|viemo|dailymotion");
        String lowerUrl = url.toLowerCase();
        o.d(lowerUrl, "this as java.lang.String).toLowerCase()");
        // Same pattern shape as isNeedSnifferHost, driven by no_sniffer_hosts.
        return new i_2("^http[^?]*\\.(" + hosts + ")\\.").a(lowerUrl);
    }

    public final void onResourceFound(String pageUrl, String resUrlIn, String pageTitle) {
        o.e(pageUrl, "pageUrl");
        o.e(resUrlIn, "resUrlIn");
        o.e(pageTitle, "pageTitle");
        b0<String> urlRef = new b0<>();
        urlRef.a = resUrlIn;
        // Nothing is collected on pages isYoutubeUrl flags, nor on pages caught by the two checks
        // below.
        if (RecommendDialog.INSTANCE.isYoutubeUrl(pageUrl)) {
            return;
        }

        if (!x.y(pageUrl, ".youtube.", false, 2, null)) {
            if (!x.y(pageUrl, "tiktok", false, 2, null)) {
                if (!UrlUtils.isUrl(urlRef.a)) {
                    logger.logVerbose(new InvalidUrlMessage(urlRef));
                } else {
                    b0 checkerRef = new b0<>();
                    checkerRef.a = new ResourceChecker(pageUrl, urlRef, pageTitle);
                    // The checker is built before filtering and shared with the launched task
                    // through checkerRef.
                    if (!this.isVideoCandidate(urlRef.a)) {
                        logger.logVerbose(new UnlikeVideoMessage(urlRef));
                    } else {
                        // Only facebook pages with "&bytestart" in the resource url are rewritten.
                        // Later cache and pending lookups use the rewritten url.
                        if (x.y(pageUrl, ".facebook.com", false, 2, null) && x.y(urlRef.a, "&bytestart", false, 2, null)) {
                            String trimmed = StringUtils.INSTANCE.substringBetween(urlRef.a, "http", "&bytestart", false);
                            urlRef.a = o.m("http", trimmed);
                        }

                        // A cache entry the checker accepts fires the callback again and stops
                        // here without a new fetch. A cache miss passes null to the checker.
                        if ((Boolean) ((l_2) checkerRef.a).invoke(sizeCache.get(urlRef.a))) {
                            logger.logVerbose(new AlreadyParsedMessage(urlRef));
                        } else if (pendingUrls.contains(urlRef.a)) {
                            logger.logVerbose(DownloadingListText.instance);
                        } else {
                            logger.logVerbose(new StartParseMessage(urlRef));
                            // The url is marked pending before launching, so repeated reports of
                            // the same url while the task runs are skipped.
                            pendingUrls.add(urlRef.a);
                            j.a.t0 currentScope = scope;
                            if (currentScope != null) {
                                // Nothing is launched when scope is null, yet the url stays
                                // pending.
                                j_2.b(currentScope, null, null, new VerifyVideoFetchTask(pageUrl, urlRef, checkerRef, null), 3, null);
                            }
                        }
                    }
                }
            }
        }

    }

    public final void reset() {
        // With nothing pending, reset only logs. The scope is kept and sizeCache is not trimmed.
        if (pendingUrls.isEmpty()) {
            logger.logVerbose(ClearIgnoreLog.INSTANCE);
        } else {
            j.a.t0 currentScope = scope;
            if (currentScope != null) {
                j.a.u0.c(currentScope, null, 1, null);
            }

            scope = j.a.u0.a(j.a.g1.a());
            pendingUrls.clear();
            // sizeCache survives resets until it holds more than 100 entries, then is emptied
            // whole.
            if (sizeCache.size() > 100) {
                sizeCache.clear();
                logger.logVerbose(ClearCacheLog.INSTANCE);
            }

            logger.logVerbose(ClearLog.INSTANCE);
        }
    }
}
