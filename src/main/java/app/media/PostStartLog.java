package app.media;

import i.e0.c.a;

import java.util.HashMap;

/**
 * The url and params are formatted when invoke runs, so the message shows the map's entries at
 * that moment.
 */
public final class PostStartLog extends i.e0.d.p<String> implements a<String> {
    public final HashMap<String, String> params;
    public final String url;

    public PostStartLog(String str, HashMap<String, String> hashMap) {
        super(0);
        this.url = str;
        this.params = hashMap;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "post start " + this.url + ' ' + this.params;
    }
}
