/*
 * Supplies a constant success message for MediaExtractorUtils from a shared INSTANCE; every invoke
 * returns the same string.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaExtractorSucceedLog extends Lambda<String> implements Function0<String> {
    public static final MediaExtractorSucceedLog INSTANCE = new MediaExtractorSucceedLog();

    public MediaExtractorSucceedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "MediaExtractorUtils succeed";
    }
}
