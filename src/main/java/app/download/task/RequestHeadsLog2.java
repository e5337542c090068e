/*
 * Builds the request-headers message from a shared map holder; $heads.element is read at invoke
 * time and printed with the map's own toString, so a null map shows as "null".
 */
package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class RequestHeadsLog2 extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<HashMap<String, String>> $heads;

    public RequestHeadsLog2(Ref.ObjectRef<HashMap<String, String>> heads) {
        super(0);
        this.$heads = heads;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("getRequestHeads ", this.$heads.element);
    }
}
