/*
 * Collects device and environment facts when asked: UI mode, advertising id, a locale-derived
 * language code, the app version name, and whether a VPN or proxy is active. buildDeviceJson
 * combines getUiModeName and getLanguage2 with the default locale, OS release and a package name
 * into one JSON string. Several methods read the application context from AppContextHolder, and
 * several log through LogUtil using small supplier objects that capture values in Ref holders.
 * Most failures end in a fallback string such as "error", "gaid_fail" or "" rather than an
 * exception.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.os.Build;

import app.config.AppContextHolder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoUtil {
    public static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();

    // Default-argument bridge: bit 1 defaults the flag to false, bit 2 the language to "".
    public static String buildDeviceJson$default(DeviceInfoUtil deviceInfoUtil, boolean z, String str, int i, Object obj) throws JSONException {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            str = "";
        }
        // Mask 3 sets both bits, so the call becomes buildDeviceJson(false, "") and the language
        // then comes from getLanguage2.
        return deviceInfoUtil.buildDeviceJson(z, str);
    }

    @NotNull
    public final String getUiModeName() {
        String str;
        try {
            int i = AppContextHolder.INSTANCE.getContext().getResources().getConfiguration().uiMode;
            StringBuilder sb = new StringBuilder();
            // The low four bits of uiMode hold the mode type and the night bits above are dropped;
            // e.g. 0x24 & 15 = 4 gives "television", while any type outside 0 to 6 gives
            // "unknown".
            switch (i & 15) {
                case 0:
                    sb.append("undefined");
                    break;
                case 1:
                    sb.append("normal");
                    break;
                case 2:
                    sb.append("desk");
                    break;
                case 3:
                    sb.append("car");
                    break;
                case 4:
                    sb.append("television");
                    break;
                case 5:
                    sb.append("appliance");
                    break;
                case 6:
                    sb.append("watch");
                    break;
                default:
                    sb.append("unknown");
                    break;
            }
            str = sb.toString();
            Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
        } catch (Exception unused) {
            str = "error";
        }
        return str;
    }

    /**
     * Returns the advertising id, "" when the client reports no info or no id, or "gaid_fail" when
     * the lookup throws, so callers can tell an empty result from a failed one.
     */
    @NotNull
    public final String getAdvertisingId(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtil.instance.log(GaidStartLog.INSTANCE);
        // The result lives in a Ref so the GaidDoneLog supplier reads the final value when it is
        // invoked.
        Ref.ObjectRef gaidRef = new Ref.ObjectRef();
        String str = "";
        gaidRef.element = "";
        try {
            // getAdvertisingIdInfo is a blocking call that throws when made on the main thread;
            // like any other exception here, that ends in "gaid_fail".
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (advertisingIdInfo != null) {
                String id = advertisingIdInfo.getId();
                if (id != null) {
                    str = id;
                }
            }
            gaidRef.element = str;
            LogUtil.instance.log(new GaidDoneLog(gaidRef));
        } catch (Exception e) {
            gaidRef.element = "gaid_fail";
            LogUtil.instance.error(new GaidErrorLog(e));
        }
        return (String) gaidRef.element;
    }

    /**
     * Builds a JSON object with dt, lo, os, lang and ap, logs it through DeviceMessageSupplier,
     * and returns its string form.
     */
    @NotNull
    public final String buildDeviceJson(boolean z, @NotNull String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "lang");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dt", INSTANCE.getUiModeName());
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // toLowerCase() without arguments uses the default locale's case rules.
        String toLowerCase = language.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        jSONObject.put("lo", toLowerCase);
        String str2 = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str2, "RELEASE");
        String toLowerCase2 = str2.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase2, "this as java.lang.String).toLowerCase()");
        // E.g. a release of "14" produces "android 14".
        jSONObject.put("os", Intrinsics.stringPlus("android ", toLowerCase2));
        // An empty lang falls back to getLanguage2, so a zh_TW device sends "zh-TW"; any non-empty
        // value is sent unchanged.
        if (str.length() == 0) {
            jSONObject.put("lang", INSTANCE.getLanguage2());
        } else {
            jSONObject.put("lang", str);
        }
        // When z is true, "ap" carries a fixed package-name literal instead of this app's own
        // package name.
        if (z) {
            jSONObject.put("ap", "ace.vr.video.music.downloader");
        } else {
            jSONObject.put("ap", AppContextHolder.INSTANCE.getContext().getPackageName());
        }
        String jSONObject2 = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject2, "JSONObject().apply {\n   \u2026   }\n        }.toString()");
        LogUtil.instance.log(new DeviceMessageSupplier(jSONObject2));
        return jSONObject2;
    }

    /**
     * Returns the default locale's language in lower case, except Chinese with country TW or HK,
     * which becomes "zh-TW"; "en" comes back only when Locale.getDefault() is null. E.g. zh_HK
     * gives "zh-TW", zh_CN gives "zh" and pt_BR gives "pt".
     */
    @NotNull
    public final String getLanguage2() {
        String str = "";
        String str2 = "en";
        Locale locale = Locale.getDefault();
        if (locale != null) {
            String language = locale.getLanguage();
            // A null language becomes "", which is then returned as is because it never equals
            // "zh".
            if (language == null) {
                language = str;
            } else {
                language = language.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(language, "this as java.lang.String).toLowerCase()");
            }
            // The lower-cased country is held in a Ref so LanguageLogSupplier can read it when it
            // is invoked.
            Ref.ObjectRef countryRef = new Ref.ObjectRef();
            String country = locale.getCountry();
            if (country != null) {
                str = country.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
            }
            countryRef.element = str;
            LogUtil.instance.log(new LanguageLogSupplier(countryRef));
            // Chinese in Taiwan or Hong Kong maps to traditional Chinese.
            if (!Intrinsics.areEqual(language, "zh") || (!Intrinsics.areEqual(countryRef.element, "tw") && !Intrinsics.areEqual(countryRef.element, "hk"))) {
                return language;
            }
            str2 = "zh-TW";
        }
        return str2;
    }

    /**
     * Looks up this app's own PackageInfo with flags 0. Only NameNotFoundException is caught,
     * which prints the stack trace and returns ""; other exceptions propagate.
     */
    @NotNull
    public final String getAppVersionName() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        PackageManager packageManager = appContextHolder.getContext().getPackageManager();
        String str;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContextHolder.getContext().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag\u2026nces.mApp.packageName, 0)");
            str = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(str, "packageInfo.versionName");
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            str = "";
            return str;
        }
    }

    /**
     * Returns true as soon as an interface that is up and has at least one address is named
     * exactly "tun0" or "ppp0". Names such as "tun1" don't match, and any Throwable during
     * enumeration ends in false.
     */
    public final boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                        String str = "tun0";
                        if (str.equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the proxy host and port as strings, logs them, then decides. From API 14 on it uses
     * the http.proxyHost and http.proxyPort system properties, and below that the Proxy class with
     * the context.
     */
    public final boolean isProxyEnabled(@NotNull Context context) {
        boolean z;
        Intrinsics.checkNotNullParameter(context, "context");
        Ref.ObjectRef proxyHost = new Ref.ObjectRef();
        String str2 = "";
        proxyHost.element = str2;
        Ref.ObjectRef proxyPort = new Ref.ObjectRef();
        proxyPort.element = str2;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                String property = System.getProperty("http.proxyHost");
                if (property == null) {
                    property = str2;
                }
                proxyHost.element = property;
                String property2 = System.getProperty("http.proxyPort");
                if (property2 != null) {
                    str2 = property2;
                }
                proxyPort.element = str2;
            } else {
                String host = Proxy.getHost(context);
                if (host != null) {
                    str2 = host;
                }
                proxyHost.element = str2;
                proxyPort.element = String.valueOf(Proxy.getPort(context));
            }
        } catch (Exception unused) {
        }
        LogUtil.instance.log(new WifiProxyLogSupplier(proxyHost, proxyPort));
        // A proxy counts only when the host is non-blank and the port isn't "-1", the value
        // Proxy.getPort gives when none is set. E.g. host "proxy" with port "8080" or "" is true,
        // while a blank host is always false.
        if (!StringsKt.isBlank((CharSequence) proxyHost.element) && !Intrinsics.areEqual(proxyPort.element, "-1")) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Ignores the context beyond its null check and always returns the empty string.
     */
    @NotNull
    public final String getPlaceholder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "";
    }
}
