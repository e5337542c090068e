package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ValidFileNameLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> fileName;

    public ValidFileNameLogger(Ref.ObjectRef<String> fileNameRef) {
        super(0);
        this.fileName = fileNameRef;
    }

    /**
     * fileName.element is read at invoke time, so later changes to it appear in the message.
     */
    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("validFileName = ", this.fileName.element);
    }
}
