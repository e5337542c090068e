package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PosChangedAltLog extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef position;

    @Override
    public final String invoke() {
        // Reads position.element when the message is built, not when the log was created.
        return "onChanged pos=" + position.element;
    }

    public PosChangedAltLog(Ref.IntRef position) {
        super(0);
        this.position = position;
    }
}
