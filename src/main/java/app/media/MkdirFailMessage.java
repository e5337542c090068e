/*
 * Lazily builds a log line for a failed directory creation. The path is appended straight after
 * the fixed text, with no separator.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MkdirFailMessage extends Lambda<String> implements Function0<String> {

    public final String path;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null path would appear as the text null, since stringPlus converts its second argument
        // to a string.
        return Intrinsics.stringPlus("detachMedioAudeo mkdirs fail", this.path);
    }


    public MkdirFailMessage(String path) {
        super(0);
        this.path = path;
    }
}
