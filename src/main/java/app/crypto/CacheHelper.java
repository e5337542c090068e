/*
 * Companion-style accessor for AesCipher. It exposes the lazily built shared cipher, reads and
 * writes AesCipher's static appContext, and computes MD5 hex digests. setContext must run before
 * the first getCache, because the lazy initializer reads that context and rejects null.
 */
package app.crypto;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheHelper {
    public final AesCipher getCache() {
        return (AesCipher) AesCipher.getCacheLazy().getValue();
    }

    public final Context getContext() {
        return AesCipher.getAppContext();
    }

    public final void setContext(Context value) {
        AesCipher.setAppContext(value);
    }

    /**
     * Each digest byte is masked to 0–255 and written as two lowercase hex digits, padding a
     * single digit with a leading zero. For example, 0x0A gives "0a" and -1 gives "ff", so a
     * successful result is 32 characters. If MD5 is unavailable, the stack trace is printed and ""
     * is returned.
     */
    public final String md5Hex(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(\"MD5\")");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "instance.digest(text.toByteArray())");
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                stringBuffer.append((hexString.length() < 2 ? Intrinsics.stringPlus("0", hexString) : hexString));
            }
            String stringBuffer2 = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuffer2, "sb.toString()");
            return stringBuffer2;
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Synthetic constructor used by AesCipher.Companion; the marker is ignored.
     */
    public /* synthetic */ CacheHelper(DefaultConstructorMarker marker) {
        this();
    }

    public CacheHelper() {
    }
}
