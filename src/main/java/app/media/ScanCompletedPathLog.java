package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same text as ScanCompletedLog. path is read each time invoke runs.
 */
public final class ScanCompletedPathLog extends Lambda<String> implements Function0<String> {
    public final String path;

    public ScanCompletedPathLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("onScanCompleted ", this.path);
    }
}
