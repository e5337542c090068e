package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenameNotifyPosLog extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef state;
    public final int position;

    /**
     * Reads state.element when the message is built, not at construction, so it shows the value at
     * logging time.
     */
    @Override
    public final String invoke() {
        return "rename Compelete notify download pos = " + this.state.element + " , click pos =" + this.position;
    }

    public RenameNotifyPosLog(Ref.IntRef state, int position) {
        super(0);
        this.state = state;
        this.position = position;
    }
}
