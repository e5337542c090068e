/*
 * Formats a log line holding the JSON body as it was before compression and encryption, read from
 * the shared Ref when invoke runs.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PostJsonLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> jsonBody;

    public PostJsonLogSupplier(Ref.ObjectRef<String> jsonBody) {
        super(0);
        this.jsonBody = jsonBody;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("updateAdFilter.decode http_json_to_post:");
        sb.append(this.jsonBody.element);
        return sb.toString();
    }
}
