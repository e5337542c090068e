/*
 * Builds a change log line from a position fixed at construction; later changes to the caller's
 * position do not show up.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PosChangedAltLog extends Lambda<String> implements Function0<String> {
    public final int position;

    @Override
    public final String invoke() {
        return "onChanged pos=" + position;
    }

    public PosChangedAltLog(int position) {
        super(0);
        this.position = position;
    }
}
