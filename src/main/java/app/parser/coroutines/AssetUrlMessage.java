/*
 * Lazily builds the log line for a URL starting with the android_asset prefix. The URL is captured
 * at construction and appended when invoked.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetUrlMessage extends Lambda<String> implements Function0<String> {
    public final String url;

    public AssetUrlMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils is start with file:///android_asset ", this.url);
    }
}
