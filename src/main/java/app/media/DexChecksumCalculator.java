/*
 * Builds a fingerprint of the installed package's dex files. It opens the package code path as a
 * zip and reads the stored CRC of classes.dex, classes2.dex and so on, stopping at the first
 * missing name. It joins the CRCs into an index:crc| string and hashes that string with
 * AesCipher's md5Hex. It then logs the CRC string, the hash and the elapsed time through a lazy
 * DexVerifyMessage, and returns the hash. With no classes.dex at all, the hash is taken over an
 * empty string.
 */
package app.media;

import app.config.AppContextHolder;
import app.crypto.AesCipher;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexChecksumCalculator {
    public static final DexChecksumCalculator instance = new DexChecksumCalculator();

    public final String computeDexChecksum() {
        try {
            // The start time, CRC list and hash live in Ref holders so that DexVerifyMessage can
            // read them when the log line is rendered.
            Ref.LongRef startTime = new Ref.LongRef();
            startTime.element = System.currentTimeMillis();

            String topLevelPath = AppContextHolder.INSTANCE.getContext().getPackageCodePath();
            Intrinsics.checkNotNullExpressionValue(topLevelPath, "AppPreferences.mAppContext.packageCodePath");
            ZipFile apkFileZip = new ZipFile(topLevelPath);

            Ref.ObjectRef crcs = new Ref.ObjectRef();
            crcs.element = "";
            int dexIndex = 1;
            while (true) {
                // The first dex has no number suffix: index 1 maps to classes, and 2 maps to
                // classes2. The loop stops at the first gap, so with classes3 absent, a classes4
                // would not be counted.
                String dexName = Intrinsics.stringPlus("classes", dexIndex == 1 ? "" : Integer.valueOf(dexIndex));
                ZipEntry mainDexEntry = apkFileZip.getEntry(Intrinsics.stringPlus(dexName, ".dex"));
                if (mainDexEntry == null) {
                    break;
                }
                // For two dex files this yields 1:<crc>|2:<crc>| with a trailing bar.
                // ZipEntry.getCrc returns -1 when the CRC is unknown.
                crcs.element = ((String) crcs.element) + dexIndex + ":" + mainDexEntry.getCrc() + "|";
                dexIndex++;
            }

            apkFileZip.close();
            Ref.ObjectRef md5 = new Ref.ObjectRef();
            md5.element = AesCipher.Companion.md5Hex((String) crcs.element);
            LogUtil.instance.log(new DexVerifyMessage(crcs, md5, startTime));
            return (String) md5.element;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from opening the zip, propagates as the
            // original throwable rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
