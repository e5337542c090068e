/*
 * Media result whose fields are filled from parsed page data. Its file size comes from
 * VideoSpider's cache, and when that size is 0 it asks VideoSpider to handle the resource again.
 */
package app.parser.coroutines;

import app.media.LogUtil;

public final class ParsedVideoResult extends MediaItem {
    public final void setParams(String inName, String inCover, String inPageUrl, String inUrl, String inRes, String inExt) {
        // Name, page URL and URL must be set before the size lookup below, because that lookup
        // reads them back through the getters.
        setName(inName);
        setCover(inCover);
        setPageUrl(inPageUrl);
        setUrl(inUrl);
        VideoSpider videoSpider = VideoSpider.INSTANCE;
        setFileSize(videoSpider.getCachedSize(getUrl()));
        LogUtil logUtil = LogUtil.instance;
        logUtil.info(new FileSizeTraceLog(this));
        if (getFileSize() == 0L) {
            videoSpider.onResourceFound(getPageUrl(), getUrl(), getName());
            logUtil.info(new FileSizeRegainLog(this));
        }
        setExt(inExt);
        setResolution(inRes);
    }
}
