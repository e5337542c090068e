package app.download.bind;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Builds its message from info.element when invoke runs, not when constructed.
 */
public final class UpdateCompleteLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> info;

    @Override
    public final String invoke() {
        return "updateWhenCompelete|DownloadBindInfo " + info.element;
    }

    public UpdateCompleteLog(Ref.ObjectRef<String> info) {
        super(0);
        this.info = info;
    }
}
