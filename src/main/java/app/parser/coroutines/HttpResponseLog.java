package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text holding one httpReq response string as given.
 */
public final class HttpResponseLog extends p<String> implements a<String> {
    public final String $response;

    public HttpResponseLog(String response) {
        super(0);
        this.$response = response;
    }

    @Override
    public final String invoke() {
        return o.m("httpReq response = ", this.$response);
    }
}
