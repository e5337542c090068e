/*
 * A mutable description of one video for VideoPlayerHolder. It holds the primary URL, a backup URL
 * that the listener tries once on a play error, a URL mapper, the title, the cover, and the URL
 * actually handed to the player. Every string field starts empty rather than null. setPlayingUrl
 * also logs the new URL through the holder's shared logger.
 */
package app.video;

import kotlin.jvm.functions.Function1;

public final class VideoInfo {
    public String url = "";
    public String backupUrl = "";
    /**
     * Defaults to the identity mapper, so unmapped URLs pass through unchanged.
     */
    public Function1<? super String, String> urlMapper = PassThroughUrl.INSTANCE;
    public String title = "";
    public String coverUrl = "";
    public String playingUrl = "";

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final String getBackupUrl() {
        return backupUrl;
    }

    public final Function1<String, String> getUrlMapper() {
        // Unchecked cast from the wider declared type, so callers get a plain String-to-String
        // function.
        return (Function1<String, String>) urlMapper;
    }

    public final void setPlayingUrl(String url) {
        playingUrl = url;
        // The log message is built from the url argument, not from the field.
        VideoPlayerHolder.Companion.getLogger().logVerbose(new PlayingLog(url));
    }

    public final String getPlayingUrl() {
        return playingUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public final void setUrlMapper(Function1<? super String, String> urlMapper) {
        this.urlMapper = urlMapper;
    }

    @Override
    public String toString() {
        return "url=" + url + " backup=" + backupUrl + " title=" + title + " cover=" + coverUrl + " playing=" + playingUrl;
    }
}
