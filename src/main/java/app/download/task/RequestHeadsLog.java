package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class RequestHeadsLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<HashMap<String, String>> $heads;

    public RequestHeadsLog(Ref.ObjectRef<HashMap<String, String>> heads) {
        super(0);
        this.$heads = heads;
    }


    @Override
    public final String invoke() {
        // Reads $heads.element at invoke time, so headers set after construction are included in the
        // text.
        return Intrinsics.stringPlus("getRequestHeads ", this.$heads.element);
    }
}
