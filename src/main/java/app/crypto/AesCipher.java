/*
 * Encrypts and decrypts strings and bytes with AES in CBC mode, using a key and IV derived from a
 * string key seed, and wraps the results in URL-safe Base64. The shared instance lives in
 * cacheLazy and is built on first access by CacheInitializer. That initializer needs the static
 * appContext to be set first through CacheHelper.setContext, and it fills keySeed. Each operation
 * builds a fresh Cipher from the current keySeed. Failures in the cipher paths are rethrown as
 * RuntimeException.
 */
package app.crypto;

import android.content.Context;
import android.util.Base64;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static final CacheHelper Companion = new CacheHelper(null);
    /**
     * Kotlin lazy in its default synchronized mode, so the initializer runs once even with
     * concurrent first reads. If the initializer throws, the next read tries again.
     */
    public static final Lazy<AesCipher> cacheLazy = LazyKt.lazy(CacheInitializer.INSTANCE);
    /**
     * Static and shared by all instances; it must be non-null before cacheLazy is first read.
     */
    public static Context appContext;
    public String keySeed = "";

    public static final Lazy getCacheLazy() {
        return AesCipher.cacheLazy;
    }

    public static final Context getAppContext() {
        return AesCipher.appContext;
    }

    public static final void setAppContext(Context context) {
        AesCipher.appContext = context;
    }

    public final String decryptToString(byte[] src) {
        Intrinsics.checkNotNullParameter(src, "src");
        try {
            // Mode 2 is Cipher.DECRYPT_MODE. The loop below walks the plaintext from its end and
            // shrinks length past each trailing zero byte. For example, [0x61, 0, 0] gives length
            // 1 and "a", an all-zero result gives "", and an empty result skips the loop.
            byte[] decrypted = createCipher(2).doFinal(src);
            int length = decrypted.length;
            Intrinsics.checkNotNullExpressionValue(decrypted, "it");
            Iterator iterator = ArraysKt.reversed(decrypted).iterator();
            if (iterator.hasNext()) {
                for (Byte value = (Byte) iterator.next(); value.byteValue() == 0; value = (Byte) iterator.next()) {
                    --length;
                    if (!iterator.hasNext()) {
                        break;
                    }
                }
            }

            Charset charset = Charsets.UTF_8;
            byte[] trimmed = ArraysKt.copyOfRange(decrypted, 0, length);
            return new String(trimmed, charset);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final byte[] encryptToBytes(String src) {
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE, and the text is encoded as UTF-8. A null src fails
            // inside the try and surfaces wrapped in RuntimeException.
            byte[] encrypted = createCipher(1).doFinal(src.getBytes(Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(encrypted, "getCipher(Cipher.ENCRYPT…oFinal(src.toByteArray())");
            return encrypted;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final byte[] encryptBytes(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");

        try {
            byte[] encrypted = createCipher(Cipher.ENCRYPT_MODE).doFinal(byteArray);
            Intrinsics.checkNotNullExpressionValue(encrypted, "getCipher(Cipher.ENCRYPT_MODE).doFinal(byteArray)");
            return encrypted;

    } catch (Exception e) {

    throw new RuntimeException(e);
}
}
    public final byte[] base64Decode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 10 = URL_SAFE | NO_WRAP
        byte[] decoded = Base64.decode(value, 10);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(value, 10)");

        return decoded;
    }

    public final String base64Encode(byte[] src) {
        // Uses the same flags as base64Decode, so the two round-trip.
        String encode = Base64.encodeToString(src, 10);

        return encode;
    }

    /**
     * Inverse of encryptToBase64 as long as keySeed is unchanged. Malformed Base64 fails before
     * any decryption is tried.
     */
    public final String decryptFromBase64(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        return decryptToString(this.base64Decode(value));
    }

    public final String encryptToBase64(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        String encoded = this.base64Encode(this.encryptToBytes(value));
        Intrinsics.checkNotNullExpressionValue(encoded, "base64UrlSafeEncode(aesEncode(value))");
        return encoded;
    }

    /**
     * Hashes the key seed with SHA-256 into 32 bytes. The full digest becomes the 256-bit key, and
     * its first 16 bytes become the IV. Exceptions from getInstance or init propagate to the
     * caller's try block.
     */
    public final Cipher createCipher(int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        String key = getKeySeed();
        byte[] keyArr = key.getBytes(Charsets.UTF_8);
        java.security.MessageDigest sha256 = java.security.MessageDigest.getInstance("SHA-256");
        byte[] sha256Key = sha256.digest(keyArr);
        // 金鑰與 IV 都取自金鑰種子的 SHA-256 雜湊
        byte[] twoKey = ArraysKt.copyOfRange(sha256Key, 0, 32);
        SecretKeySpec keySpecForCipher = new SecretKeySpec(twoKey, "AES/CBC/ZeroBytePadding");
        byte[] twoVi = ArraysKt.copyOfRange(sha256Key, 0, 16);
        cipher.init(
                mode,
                keySpecForCipher,
                new IvParameterSpec(twoVi)
        );

        return cipher;
    }

    public final String getKeySeed() {
        return this.keySeed;
    }

    /**
     * Takes effect on the next createCipher call, because no cipher is kept between calls.
     */
    public final void setKeySeed(String keySeed) {
        Intrinsics.checkNotNullParameter(keySeed, "<set-?>");
        this.keySeed = keySeed;
    }

    /**
     * Returns the Deflate output of the UTF-8 bytes, with no encryption or Base64 applied.
     */
    public final byte[] compressToBytes(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DeflateCompressor compressor = DeflateCompressor.INSTANCE;
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        byte[] compressed = compressor.compress(bytes);
        Intrinsics.checkNotNull(compressed);
        return compressed;
    }
}
