package app.media;

import i.e0.c.a;

/**
 * result.a is read twice when invoke runs. A null result prints "null" for both response and code
 * instead of failing.
 */
public final class MhpanPostResultLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<HttpResult> result;

    public MhpanPostResultLog(i.e0.d.b0<HttpResult> resultRef) {
        super(0);
        this.result = resultRef;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        StringBuilder builder = new StringBuilder("mhpan post result = ");
        HttpResult httpResult = this.result.a;
        builder.append(httpResult == null ? null : (Object) httpResult.getResponse());
        builder.append(" code=");
        HttpResult httpResult2 = this.result.a;
        builder.append(httpResult2 != null ? Integer.valueOf(httpResult2.getCode()) : null);
        return builder.toString();
    }
}
