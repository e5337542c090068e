/*
 * Formats the signing string and the signature for logging. It keeps the Ref holders rather than
 * their strings, so invoke reads whatever they hold when it runs; buildPostBody sets both before
 * it creates this supplier.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ParamsLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> allParams;
    public final Ref.ObjectRef<String> signature;

    public ParamsLogSupplier(Ref.ObjectRef<String> allParams, Ref.ObjectRef<String> signature) {
        super(0);
        this.allParams = allParams;
        this.signature = signature;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("allParams = ");
        sb.append(this.allParams.element);
        sb.append(" signature=");
        sb.append(this.signature.element);
        return sb.toString();
    }
}
