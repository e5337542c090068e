package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * gaid.element is read when invoke runs, not when this object is created.
 */
public final class GaidDoneLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> gaid;

    public GaidDoneLog(Ref.ObjectRef<String> gaidRef) {
        super(0);
        this.gaid = gaidRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("getGAID done , GAID = ", this.gaid.element);
    }
}
