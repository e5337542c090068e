package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * result.element is read twice when invoke runs. A null result prints "null" for both response and code
 * instead of failing.
 */
public final class MhpanPostResultLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<HttpResult> result;

    public MhpanPostResultLog(Ref.ObjectRef<HttpResult> resultRef) {
        super(0);
        this.result = resultRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        StringBuilder builder = new StringBuilder("mhpan post result = ");
        HttpResult httpResult = this.result.element;
        builder.append(httpResult == null ? null : (Object) httpResult.getResponse());
        builder.append(" code=");
        HttpResult httpResult2 = this.result.element;
        builder.append(httpResult2 != null ? Integer.valueOf(httpResult2.getCode()) : null);
        return builder.toString();
    }
}
