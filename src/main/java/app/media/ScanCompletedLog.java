package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the onScanCompleted message from path each time invoke runs.
 */
public final class ScanCompletedLog extends Lambda<String> implements Function0<String> {
    public final String path;

    public ScanCompletedLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("onScanCompleted ", this.path);
    }
}
