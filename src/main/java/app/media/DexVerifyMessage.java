package app.media;

import i.e0.c.a;
import i.e0.d.a0;
import i.e0.d.b0;
import i.e0.d.p;

public final class DexVerifyMessage extends p implements a<String> {

    public final b0<String> crc;
    public final b0<String> md5;
    public final a0 startTime;

    @Override // i.e0.c.a
    public final String invoke() {
        // cost runs from startTime until this message is built. If logging is deferred, the figure
        // includes that delay, not just the checksum work.
        return "getDexVerifyCode crc=" + crc.a + " md5=" + md5.a + " cost=" + (System.currentTimeMillis() - startTime.a);
    }

    public DexVerifyMessage(b0<String> crcs, b0<String> md5, a0 time) {
        super(0);
        this.crc = crcs;
        this.md5 = md5;
        this.startTime = time;
    }
}
