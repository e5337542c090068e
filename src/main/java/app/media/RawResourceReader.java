/*
 * Reads a raw resource through the application context into one String, decoding it as UTF-8.
 * readLine drops line terminators and the lines are joined with no separator, so a resource
 * holding "a\nb" comes back as "ab".
 */
package app.media;

import app.config.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class RawResourceReader {
    public static final RawResourceReader INSTANCE = new RawResourceReader();

    public final String readRawResource(int resId) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(AppContextHolder.INSTANCE.getContext().getResources().openRawResource(resId), Charsets.UTF_8);
            // Try-with-resources closes the reader, and with it the resource stream, on both
            // return and failure.
            try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                String str = "";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        return str;
                    }
                    str = Intrinsics.stringPlus(str, readLine);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, such as a Resources.NotFoundException for a bad id or an IOException,
            // propagates unchanged and unwrapped, even though the method declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
