/*
 * Builds "mhpan post start no pin " followed by the pin and the payload length. The text is
 * assembled only when invoke runs.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MhpanPostNoPinLog extends Lambda<String> implements Function0<String> {
    public final byte[] data;
    public final String pin;

    public MhpanPostNoPinLog(String str, byte[] bytes) {
        super(0);
        this.pin = str;
        this.data = bytes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        StringBuilder builder = new StringBuilder("mhpan post start no pin ");
        builder.append(this.pin);
        builder.append(' ');
        byte[] bytes = this.data;
        // Only the byte count is logged, never the bytes themselves, and a null array appends
        // "null".
        builder.append(bytes == null ? null : Integer.valueOf(bytes.length));
        return builder.toString();
    }
}
