package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * Holds only the url; the message text is built each time invoke runs.
 */
public final class HttpContentLengthLog extends i.e0.d.p<String> implements a<String> {
    public final String url;

    public HttpContentLengthLog(String str) {
        super(0);
        this.url = str;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("httpContentLength start ", this.url);
    }
}
