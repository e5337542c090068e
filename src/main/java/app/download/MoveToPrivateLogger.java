package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MoveToPrivateLogger extends Lambda<String> implements Function0<String> {
    public final Pair<String, String> pair;

    public MoveToPrivateLogger(Pair<String, String> pair) {
        super(0);
        this.pair = pair;
    }

    /**
     * Message prefix followed by pair.getSecond(), built only when the logger invokes it.
     */
    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("moveToPrivate refreshDirectory ", this.pair.getSecond());
    }
}
