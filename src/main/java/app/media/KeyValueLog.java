package app.media;

import i.e0.c.a;

import java.util.Map;

/**
 * params is printed when invoke runs, so the message shows the map's entries at that moment.
 */
public final class KeyValueLog extends i.e0.d.p<String> implements a<String> {
    public final String key;
    public final Map<String, String> params;
    public final boolean timed;

    public KeyValueLog(String str, Map<String, String> map, boolean timed) {
        super(0);
        this.key = str;
        this.params = map;
        this.timed = timed;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "key:" + this.key + " value=" + this.params + " timed=" + this.timed;
    }
}
