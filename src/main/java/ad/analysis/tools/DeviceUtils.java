package ad.analysis.tools;

import android.os.Build;

import app.config.AppContextHolder;
import app.media.DeviceInfoUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;

/**
 * The device fields sent to the tracking server: a header map for the event POST body, and the
 * parameter map of the config request (the header fields plus the install referrer and gyro state).
 */
public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    public final HashMap<String, Object> getHeaderMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gaid", AppContextHolder.INSTANCE.getConfig().getDeviceId());
        map.put("lang", Locale.getDefault().getLanguage());
        map.put("country", Locale.getDefault().getCountry());
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("osver", Build.VERSION.SDK_INT);
        map.put("vpn", DeviceInfoUtil.INSTANCE.isVpnConnected() ? 1 : 0);
        return map;
    }

    public final HashMap<String, Object> getParamMap() {
        HashMap<String, Object> map = getHeaderMap();
        map.put("installrefer", getCachedValue());
        map.put("gyr_fair", TrackingManager.INSTANCE.getGyrStatus());
        return map;
    }

    /**
     * The install referrer that ReferrerCallback stored in the app config ("" until read).
     */
    public final String getCachedValue() {
        return AppContextHolder.INSTANCE.getConfig().getInstallRefer();
    }

    /**
     * SHA-1 of the UTF-8 text as lowercase hex, e.g. "abc" gives "a9993e36...".
     */
    public final String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
