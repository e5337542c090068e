/*
 * Builds "post form add " followed by the entry's own toString. The text is read when invoke runs,
 * not at construction, so the entry object is held until then.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class PostFormEntryLog extends Lambda<String> implements Function0<String> {
    public final Map.Entry<String, String> entry;

    public PostFormEntryLog(Map.Entry<String, String> entry) {
        super(0);
        this.entry = entry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("post form add ", this.entry);
    }
}
