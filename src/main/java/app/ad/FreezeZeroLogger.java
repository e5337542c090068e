/*
 * Log supplier for runWithFreezeCount's branch where freezeSeconds is 0 or less, which always lets
 * the block run. The key is read from its Ref when invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class FreezeZeroLogger
extends Lambda<String>
implements Function0<String> {
    public final long freezeSecond;
    public final Ref.ObjectRef<String> logHolder;

    public FreezeZeroLogger(Ref.ObjectRef<String> logHolder, long freezeSecond) {
        super(0);
        this.logHolder = logHolder;
        this.freezeSecond = freezeSecond;
    }

    public final String invoke() {
        return "[" + (String)this.logHolder.element + "] succeed             case((freezeSecond=" + this.freezeSecond + ") <=0)";
    }
}
