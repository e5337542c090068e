/*
 * Builds the log text "allSDIncludeFileDirs " followed by the path given at construction. The text
 * is joined only when invoke runs, and a null path prints as "null".
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllSdIncludeFileDirsLog extends Lambda<String> implements Function0<String> {
    public final String path;

    public AllSdIncludeFileDirsLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("allSDIncludeFileDirs ", this.path);
    }
}
