/*
 * A MediaItem filled from one sniffed media URL, always marked as SNIFFER.
 */
package app.parser.coroutines;

public final class SnifferMediaItem extends MediaItem {


    /**
     * Sets raw fields only; refresh must still run to derive the label, icon, color and fileName.
     */
    public final void init(String inPageUrl, String inUrl, long inFileSize, String inExt) {
        setUrl(inUrl);
        setPageUrl(inPageUrl);
        setFileSize(inFileSize);
        setExt(inExt);
        setType(MediaType2.SNIFFER);
    }

}
