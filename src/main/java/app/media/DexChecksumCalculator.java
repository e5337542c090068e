package app.media;

import app.config.AppContextHolder;
import app.crypto.AesCipher;

import i.e0.d.a0;
import i.e0.d.b0;
import i.e0.d.o;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexChecksumCalculator {
    public static final DexChecksumCalculator instance = new DexChecksumCalculator();

    /**
     * Hashes the CRCs of every consecutively numbered classes dex entry in this app's own APK into
     * one MD5 string.
     */
    public final String computeDexChecksum() {
        try {
            a0 startTime = new a0();
            startTime.a = System.currentTimeMillis();

            String topLevelPath = AppContextHolder.instance.getAppContext().getPackageCodePath();
            o.d(topLevelPath, "AppPreferences.mAppContext.packageCodePath");
            ZipFile apkFileZip = new ZipFile(topLevelPath);

            b0 crcs = new b0();
            crcs.a = "";
            // Index 1 maps to classes.dex, then classes2.dex, classes3.dex and so on. The first
            // missing number ends the scan.
            int dexIndex = 1;
            while (true) {
                String dexName = o.m("classes", dexIndex == 1 ? "" : Integer.valueOf(dexIndex));
                ZipEntry mainDexEntry = apkFileZip.getEntry(o.m(dexName, ".dex"));
                if (mainDexEntry == null) {
                    break;
                }
                // For example, two dex files give "1:<crc>|2:<crc>|" before hashing.
                crcs.a = ((String) crcs.a) + dexIndex + ":" + mainDexEntry.getCrc() + "|";
                dexIndex++;
            }

            apkFileZip.close();
            b0 md5 = new b0();
            md5.a = AesCipher.Companion.computeMd5((String) crcs.a);
            LogUtil.instance.logVerbose(new DexVerifyMessage(crcs, md5, startTime));
            return (String) md5.a;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions, reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
