/*
 * Compresses a byte array into a zlib-format Deflate stream at the default level, in one pass.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflateCompressor {
    public static final DeflateCompressor INSTANCE = new DeflateCompressor();

    public DeflateCompressor() {
    }

    public final byte[] compress(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Deflater def = new Deflater();
        def.reset();
        def.setInput(data);
        def.finish();
        // The stream starts sized to the input and grows as needed. Even empty input yields a
        // non-empty stream holding the zlib header and checksum.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);

        byte[] result;
        try {
            byte[] buf = new byte[1024];

            // Because finish() was already called, deflate drains all pending output in 1 KB
            // chunks until finished() reports the end of the stream.
            while (!def.finished()) {
                int compressed = def.deflate(buf);
                bos.write(buf, 0, compressed);
            }

            result = bos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(result, "bos.toByteArray()");
        } catch (Exception e) {
            e.printStackTrace();
            // 壓縮失敗時回傳原始資料
            result = data;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // end() releases the Deflater's native memory. It sits after the catch and finally blocks,
        // so it runs on both the success and the failure path.
        def.end();
        return result;
    }
}
