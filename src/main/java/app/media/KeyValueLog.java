/*
 * Builds one line of the form "key:<key> value=<params> timed=<flag>" when invoke runs. The map is
 * kept by reference and printed by its own toString at that moment, so entries changed before then
 * show up.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class KeyValueLog extends Lambda<String> implements Function0<String> {
    public final String key;
    public final Map<String, String> params;
    public final boolean timed;

    public KeyValueLog(String str, Map<String, String> map, boolean timed) {
        super(0);
        this.key = str;
        this.params = map;
        this.timed = timed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "key:" + this.key + " value=" + this.params + " timed=" + this.timed;
    }
}
