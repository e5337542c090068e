package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameNotifyPosLog extends Lambda<String> implements Function0<String> {
    public final i.e0.d.z state;
    public final int position;

    /**
     * Reads state.a when the message is built, not at construction, so it shows the value at
     * logging time.
     */
    @Override
    public final String invoke() {
        return "rename Compelete notify download pos = " + this.state.a + " , click pos =" + this.position;
    }

    public RenameNotifyPosLog(i.e0.d.z state, int position) {
        super(0);
        this.state = state;
        this.position = position;
    }
}
