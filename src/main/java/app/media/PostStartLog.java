/*
 * Builds "post start ", the URL, a space and the parameter map's toString. The map is stored by
 * reference, so the text shows the contents present when invoke runs.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;

public final class PostStartLog extends Lambda<String> implements Function0<String> {
    public final HashMap<String, String> params;
    public final String url;

    public PostStartLog(String str, HashMap<String, String> hashMap) {
        super(0);
        this.url = str;
        this.params = hashMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "post start " + this.url + ' ' + this.params;
    }
}
