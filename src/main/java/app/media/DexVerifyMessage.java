/*
 * Lazily formats DexChecksumCalculator's log line from shared Ref holders. The CRC list and hash
 * are read when invoke runs.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class DexVerifyMessage extends Lambda<String> implements Function0<String> {

    public final Ref.ObjectRef<String> crc;
    public final Ref.ObjectRef<String> md5;
    public final Ref.LongRef startTime;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The cost is measured up to the moment of rendering, in milliseconds. For example, a
        // start of 1000 and a current time of 1042 give cost=42.
        return "getDexVerifyCode crc=" + crc.element + " md5=" + md5.element + " cost=" + (System.currentTimeMillis() - startTime.element);
    }

    public DexVerifyMessage(Ref.ObjectRef<String> crcs, Ref.ObjectRef<String> md5, Ref.LongRef time) {
        super(0);
        this.crc = crcs;
        this.md5 = md5;
        this.startTime = time;
    }
}
