package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * text.element is read when invoke runs, not when this object is created.
 */
public final class GetStartLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> text;

    public GetStartLog(Ref.ObjectRef<String> textRef) {
        super(0);
        this.text = textRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("get start ", this.text.element);
    }
}
