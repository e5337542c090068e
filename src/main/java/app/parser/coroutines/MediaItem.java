/*
 * Holds one media entry found for a page and turns its raw fields into display and storage values.
 * Callers or subclasses fill url, pageUrl, fileSize, ext, resolution and type through the setters.
 * refresh then normalizes ext and fills the derived sizeText, iconRes, colorRes and fileName.
 * buildLabelHtml calls refresh itself, but toFileEntity does not, so refresh must run before an
 * entity is built.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;

import app.config.AppContextHolder;
import app.media.StringUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class MediaItem {

    public String name = "";
    public String cover = "";

    public long fileSize;
    public int iconRes;
    public int colorRes;
    /**
     * Stays PAGE unless a setter or refresh changes it; refresh forces M3U8 for sizeless m3u8
     * entries.
     */
    public MediaType2 type = MediaType2.PAGE;
    public String resolution = "";
    public String ext = "";
    public String pageUrl = "";
    public String url = "";
    /**
     * Stays empty until refresh derives it.
     */
    public String fileName = "";
    /**
     * HTML fragment for the label's middle line; only refresh writes it.
     */
    public String sizeText = "";

    public final String getPageUrl() {
        return pageUrl;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final String getName() {
        return name;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final MediaType2 getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final String getCover() {
        return cover;
    }

    public final String getResolution() {
        return resolution;
    }

    public final String getExt() {
        return ext;
    }

    public final String getSizeText() {
        return sizeText;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setType(MediaType2 type) {
        this.type = type;
    }

    /**
     * Leaves out name, fileName and sizeText, and prints the runtime class name instead of type.
     */
    @Override
    public String toString() {
        return "fileSize= " + fileSize + " " +
                "res=" + resolution + " " +
                "ext=" + ext + " " +
                "type=" + this.getClass().getSimpleName() + " " +
                "cover=" + cover + " " +
                "page=" + pageUrl + " " +
                "url=" + url + " ";
    }

    /**
     * Refreshes the derived fields and returns the HTML label: resolution, size text and extension.
     */
    public final String buildLabelHtml() {
        // Runs first so the label sees the normalized ext, the defaulted resolution and the fresh
        // sizeText.
        refresh();
        String ext = this.resolution.toUpperCase();
        String size = this.sizeText;
        String mt = this.ext.toUpperCase();
        // With resolution "720p", no size and ext "m3u8" this gives
        // "<b>720P</b><small><br>LIVE<br><b>M3U8</b></small>".
        return "<b>" + ext + "</b><small><br>" + size + "<br><b>" + mt + "</b></small>";
    }

    /**
     * Passes fileName as it stands, so it is "" unless refresh or buildLabelHtml ran earlier.
     */
    public final FileEntity toFileEntity() {
        return new FileEntity(name, url, cover, pageUrl,
                AppContextHolder.getConfig().getDownloadDir(), fileName);
    }

    /** Normalizes the extension and derives the size label, icon, color and file name. */
    public final void refresh() {
        // Keeps the first alphanumeric run of ext, lowercased, which turns ".MP4" into "mp4".
        ext = StringUtils.INSTANCE.findFirstUrl(ext, "([A-Za-z0-9]+)").toLowerCase();

        // A blank ext, including one with no alphanumeric run, falls back to "mp4".
        ext = StringsKt.isBlank(ext) ? "mp4" : ext;
        // A non-breaking space keeps the label line from collapsing when no size is known.
        this.sizeText = "&nbsp;";

        // A known size takes precedence, so an m3u8 entry with a size keeps its type and shows the
        // size.
        if (this.fileSize > 0) {
            this.sizeText = "<u>" + StringUtils.INSTANCE.formatFileSize(fileSize) + "</u>";
        } else if ("m3u8".equals(ext)) {
            this.sizeText = "LIVE";
            this.type = MediaType2.M3U8;
        }

        // Runs after the possible M3U8 switch, so the icon and color follow the updated type.
        switch (type) {
            case PAGE:
                iconRes = R.drawable.ic_media_page;
                break;
            case M3U8:
                iconRes = R.drawable.ic_media_m3u8;
                break;
            case SNIFFER:
                iconRes = R.drawable.ic_media_sniffer;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        resolution = resolution.isEmpty() ? "default" : resolution;

        switch (type) {
            case PAGE:
                colorRes = R.color.media_page;
                break;
            case M3U8:
                colorRes = R.color.media_video;
                break;
            case SNIFFER:
                colorRes = R.color.media_video;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // For resolution "" and ext "MP4" this yields "<md5>.default.mp4", because resolution was
        // defaulted just above.
        fileName = WebParserUtil.instance.md5Hex(url) + "." + resolution + "." + ext;
    }

}
