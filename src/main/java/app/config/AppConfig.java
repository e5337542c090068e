/*
 * Holds the app's settings and the flags derived from its config. Each persisted value is a
 * delegate bound to a key in the SharedPreferences from AppContextHolder. Every accessor passes
 * its delegate the matching entry of PROPERTIES, so accessor indices must stay in step with the
 * static block. The config text from getConfigContent is parsed once into cachedConfig. The tag
 * checks read its "tag" string and match it against an id built from the app version name, and
 * reset clears the cache before saving a fresh parse through the shared store. The GUID, test
 * device id and device id are produced on demand and kept in preferences or fields.
 */
package app.config;

import android.content.SharedPreferences;
import android.os.Environment;

import com.lanmetec.common.R;

import app.ad.guard.AdSwitches;
import app.media.DeviceInfoUtil;
import app.media.JsonUtils;
import app.media.RawResourceReader;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppConfig extends DeviceIdHolder {
    /**
     * Seventeen property references, filled in the static block for slots 0 through 16. The String
     * and Int delegates only null-check the reference they receive, so the stored key comes from
     * the name each delegate was built with, not from this array.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public final String defaultUrl;
    public final String assetHomePageUrl;

    public final String defaultDownloadDir;
    public final ReadWriteProperty guidPref;
    public final ReadWriteProperty downloadDirPref;
    public final ReadWriteProperty privateDownloadDirPref;
    public final ReadWriteProperty homePageUrlPref;
    public final ReadWriteProperty vrEnablePref;
    public final ReadWriteProperty musicDirPref;
    public final ReadWriteProperty showAdDialogTimePref;
    public final ReadWriteProperty installReferPref;
    public final ReadWriteProperty ratedPref;
    public final ReadWriteProperty downloadCountPref;
    public final ReadWriteProperty downloadSucceedPref;
    public final ReadWriteProperty rateShowTimesPref;
    public final Lazy primaryIdLazy;
    public final Lazy secondaryIdLazy;
    /**
     * Blank until enableTestDevice runs while AdSwitches reports ready; after that it is reused,
     * not regenerated, for the life of this instance.
     */
    public String testDeviceId;
    /**
     * Empty string until refreshDeviceId runs; each call overwrites it.
     */
    public String deviceId;
    public final ReadWriteProperty userAgentPref;
    /**
     * Parsed config. It is null before the first getConfigJson call and again after reset, which
     * forces the next read to parse the stored text again.
     */
    public JSONObject cachedConfig;
    public final Lazy adClickRecorderLazy;

    public AppConfig() {
        super();
        // Assigned before homePageUrlPref is built below, because that delegate takes
        // getDefaultUrl() as its default and StringPrefDelegate rejects a null default.
        this.defaultUrl = "https://www.google.com";
        this.assetHomePageUrl = "file:///android_asset/homepage.html";
        // Public Downloads path plus a subfolder; for example, a Downloads path of
        // /storage/emulated/0/Download yields /storage/emulated/0/Download/vdVideo. It is computed
        // once here, so it does not follow later changes to the storage location.
        this.defaultDownloadDir = Intrinsics.stringPlus(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/vdVideo");
        AppContextHolder holder = AppContextHolder.INSTANCE;
        this.guidPref = StringPrefFactory.createStringPref(holder.getPreferences(), "app_guid", "");
        this.downloadDirPref = StringPrefFactory.createStringPref(holder.getPreferences(), "download_dir", "");
        // Uses the same Downloads base with a dot-prefixed folder name; this is only the fallback
        // used while private_download_dir has no stored value.
        this.privateDownloadDirPref = StringPrefFactory.createStringPref(
                holder.getPreferences(),
                "private_download_dir",
                Intrinsics.stringPlus(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/.vdVideo"));
        StringPrefFactory.createStringPref(holder.getPreferences(), "app_language", "");
        this.homePageUrlPref = StringPrefFactory.createStringPref(holder.getPreferences(), "home_page_url", this.getDefaultUrl());
        SharedPreferences preferences = holder.getPreferences();
        String clickRecorderJson = new JSONArray().toString();
        Intrinsics.checkNotNullExpressionValue(clickRecorderJson, "JSONArray().toString()");
        StringPrefFactory.createStringPref(preferences, "click_recorder", clickRecorderJson);
        this.vrEnablePref = PreferenceDelegates.createBooleanPref(holder.getPreferences(), "vr_enable", false);
        PreferenceDelegates.createBooleanPref(holder.getPreferences(), "download_hidden", false);
        this.musicDirPref = StringPrefFactory.createStringPref(
                holder.getPreferences(),
                "music_dir",
                Intrinsics.stringPlus(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/vdMusic"));
        // The default is this object's construction time in milliseconds, as a string. Until
        // setShowAdDialogTime stores a value, each new AppConfig reports its own construction
        // time.
        this.showAdDialogTimePref = StringPrefFactory.createStringPref(
                holder.getPreferences(),
                "show_ad_dialog_time",
                String.valueOf(System.currentTimeMillis()));
        this.installReferPref = StringPrefFactory.createStringPref(holder.getPreferences(), "intall_refer", "");
        this.ratedPref = PreferenceDelegates.createBooleanPref(holder.getPreferences(), "rated", false);
        this.downloadCountPref = IntPrefFactory.createIntPref(holder.getPreferences(), "download_count", 0);
        this.downloadSucceedPref = PreferenceDelegates.createBooleanPref(holder.getPreferences(), "download_succeed", false);
        this.rateShowTimesPref = IntPrefFactory.createIntPref(holder.getPreferences(), "rated_show_times", 0);
        StringPrefFactory.createStringPref(holder.getPreferences(), "rated_default", "");
        // Both ids are built from the app version name on first access and then kept; for version
        // 1.4 the primary id is "1.4" and the secondary id is "r1.4".
        this.primaryIdLazy = LazyKt.lazy(DefaultIdSupplier.INSTANCE);
        this.secondaryIdLazy = LazyKt.lazy(SecondaryIdSupplier.INSTANCE);
        LazyKt.lazy(TertiaryIdSupplier.INSTANCE);
        this.testDeviceId = "";
        this.deviceId = "";
        this.userAgentPref = StringPrefFactory.createStringPref(holder.getPreferences(), "userAgent", "");
        // The supplier receives this instance, so the recorder string is computed on the first
        // getAdClickRecorder call and reused afterwards.
        this.adClickRecorderLazy = LazyKt.lazy(new AdClickRecorderSupplier(this));
    }

    @Override
    public String getPackageName() {
        String packageName = AppContextHolder.INSTANCE.getContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "AppPreferences.mAppContext.packageName");
        return packageName;
    }

    @Override
    public String getConfigName() {
        return "CfgApp";
    }

    @Override
    public String getStoragePath() {
        // The path comes from the store shared by all DeviceIdHolder subclasses.
        return DeviceIdHolder.store.getConfigStoragePath();
    }

    @Override
    public String getRawResource() {
        // Packaged config text read from a raw resource.
        return RawResourceReader.INSTANCE.readRawResource(R.raw.a);
    }

    @Override
    public void reset() {
        // Cleared first so that getConfigJson below parses the content again instead of returning
        // the object cached before the reset.
        this.cachedConfig = null;
        super.reset();
        // Persists the freshly parsed config through the shared store after the base reset has
        // run.
        DeviceIdHolder.store.saveConfig(this.getConfigJson());
    }

    public final String getHomeUrl() {
        // Returns the stored home page URL, or defaultUrl when home_page_url was never written.
        return (String) this.homePageUrlPref.getValue(this, PROPERTIES[4]);
    }

    public final String getUserAgent() {
        return (String) this.userAgentPref.getValue(this, PROPERTIES[16]);
    }

    public final void setUserAgent(String value) {
        this.userAgentPref.setValue(this, PROPERTIES[16], value);
    }

    public final String getAdClickRecorder() {
        return (String) this.adClickRecorderLazy.getValue();
    }

    /**
     * Overwrites deviceId on every call with the value DeviceInfoUtil returns for the application
     * context; getDeviceId returns "" until this has run.
     */
    public final void refreshDeviceId() {
        this.deviceId = DeviceInfoUtil.INSTANCE.getAdvertisingId(AppContextHolder.INSTANCE.getContext());
    }

    public final boolean isVrEnable() {
        return (Boolean) this.vrEnablePref.getValue(this, PROPERTIES[6]);
    }

    public final String getPrimaryId() {
        return (String) this.primaryIdLazy.getValue();
    }

    public final String getSecondaryId() {
        return (String) this.secondaryIdLazy.getValue();
    }

    /**
     * Stores isTest on AdSwitches, then branches on the flag read back. When not ready it logs a
     * plain message. When ready it reuses a non-blank testDeviceId or fetches a new one from
     * DeviceInfoUtil.
     */
    public final void enableTestDevice(boolean isTest) {
        Ref.ObjectRef<String> logMessage = new Ref.ObjectRef<>();

        logMessage.element = "";
        AdSwitches switches = AdSwitches.instance;
        switches.setReady(isTest);
        // Reads the flag back rather than using isTest, so the branch follows whatever AdSwitches
        // reports after setReady.
        if (!switches.isReady()) {
            logMessage.element = "this device is not a test device";
        } else {
            // A non-blank id from an earlier call is kept; only an empty or whitespace-only id is
            // replaced.
            if (!StringsKt.isBlank(this.testDeviceId)) {
                logMessage.element = Intrinsics.stringPlus("this device is test device, test id has loaded! testID=" , this.testDeviceId);
            } else {
                this.testDeviceId = DeviceInfoUtil.INSTANCE.getPlaceholder(AppContextHolder.INSTANCE.getContext());
                logMessage.element = Intrinsics.stringPlus("create new test id! testID=", this.testDeviceId);
            }
        }

        // TestDeviceLogger reads the Ref's element and the AdSwitches flag when it builds its
        // text, not when it is created, so it sees the final message.
        this.getLogger().logVerbose(new TestDeviceLogger(logMessage));
    }

    /**
     * Reads the config's "tag" string and tests whether it contains tagName as a case-sensitive
     * substring; a blank tag logs an error and returns defaultValue instead. For tag "r1.4,r1.5",
     * tagName "r1.5" gives true and "R1.5" gives false. Because any substring matches, "r1.4" is
     * also found inside "r1.45".
     */
    public final boolean hasTag(String tagName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Ref.ObjectRef<String> tag = new Ref.ObjectRef<>();
        String tagValue = this.getConfigJson().optString("tag");
        if (tagValue == null) {
            tagValue = "";
        }
        tag.element = tagValue;
        // Empty or whitespace-only tags, including a missing "tag" key that optString turns into
        // "", fall back to defaultValue.
        if (StringsKt.isBlank(tag.element)) {
            this.getLogger().logError(new TagBlankLogger(tag));
            return defaultValue;
        } else {
            this.getLogger().logVerbose(new TagLogger(tag));
            return !StringsKt.isBlank(tag.element) && StringsKt.contains(tag.element, tagName, false);
        }
    }

    /**
     * Asks hasTag whether the config tag contains the secondary id ("r" plus the version name),
     * defaulting to true when the tag is blank. The result is stored in a BooleanRef so the
     * logging lambda can read it.
     */
    public final boolean hasDefaultTag() {
        Ref.BooleanRef isUnderReview = new Ref.BooleanRef();
        Ref.ObjectRef<String> tag = new Ref.ObjectRef<>();
        tag.element = "";
        boolean hasTag = this.hasTag(this.getSecondaryId(), true);
        isUnderReview.element = hasTag;
        tag.element = Intrinsics.stringPlus("has tag = ", hasTag);
        // ReviewStatusLogger calls hasTag again when it builds its message, which re-reads the
        // cached config and writes its own log entry.
        this.getLogger().logVerbose(new ReviewStatusLogger(isUnderReview, tag, this));
        return isUnderReview.element;
    }

    /**
     * Parses on first use. The config text is parsed as an outer object, its "content" string is
     * read, and that string is parsed again. Later calls return the same mutable object until
     * reset clears cachedConfig, so a change made by one caller is seen by all of them.
     */
    public final JSONObject getConfigJson() {
        JSONObject value = this.cachedConfig;
        if (value == null) {
            // The stored config wraps the actual JSON as a string under "content".
            JsonUtils jsonUtils = JsonUtils.instance;
            value = jsonUtils.parseJsonObject(jsonUtils.getStringSafe(jsonUtils.parseJsonObject(this.getConfigContent(), ""), "content"), "");
            this.cachedConfig = value;
            this.getLogger().logVerbose(new JsonLogger(value));
        }

        return value;
    }

    public final int getDownloadCount() {
        return ((Number) this.downloadCountPref.getValue(this, PROPERTIES[12])).intValue();
    }

    /**
     * Writes through apply, so getDownloadCount sees the new count at once while the disk write
     * finishes in the background.
     */
    public final void setDownloadCount(int value) {
        this.downloadCountPref.setValue(this, PROPERTIES[12], value);
    }

    public final void setDownloadSucceed(boolean value) {
        this.downloadSucceedPref.setValue(this, PROPERTIES[13], value);
    }

    public final String getDownloadDir() {
        return (String) this.downloadDirPref.getValue(this, PROPERTIES[1]);
    }

    public final void setDownloadDir(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.downloadDirPref.setValue(this, PROPERTIES[1], value);
    }

    public final void setAdEnabled(boolean value) {
        // Written to the key-value store from FreezeUtil under ad_enable, not to the
        // SharedPreferences used by the other settings; no getter in this class reads it back.
        app.ad.FreezeUtil.getKvStore().putBoolean("ad_enable", value);
    }

    public final String getInstallRefer() {
        return (String) this.installReferPref.getValue(this, PROPERTIES[10]);
    }

    public final void setInstallRefer(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.installReferPref.setValue(this, PROPERTIES[10], value);
    }

    public final String getMusicDownloadDir() {
        return (String) this.musicDirPref.getValue(this, PROPERTIES[8]);
    }

    public final String getPrivateDownloadDir() {
        return (String) this.privateDownloadDirPref.getValue(this, PROPERTIES[2]);
    }

    public final int getRateAutoShowTimes() {
        return ((Number) this.rateShowTimesPref.getValue(this, PROPERTIES[14])).intValue();
    }

    public final void setRateAutoShowTimes(int value) {
        this.rateShowTimesPref.setValue(this, PROPERTIES[14], value);
    }

    public final boolean isRated() {
        return (Boolean) this.ratedPref.getValue(this, PROPERTIES[11]);
    }

    public final void setRated(boolean value) {
        this.ratedPref.setValue(this, PROPERTIES[11], value);
    }

    public final String getShowAdDialogTime() {
        return (String) this.showAdDialogTimePref.getValue(this, PROPERTIES[9]);
    }

    public final void setShowAdDialogTime(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.showAdDialogTimePref.setValue(this, PROPERTIES[9], value);
    }

    public final String getAssetHomePageUrl() {
        return this.assetHomePageUrl;
    }

    public final String getDefaultDownloadDir() {
        return this.defaultDownloadDir;
    }

    public final String getDefaultUrl() {
        return this.defaultUrl;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setVrEnable(boolean value) {
        this.vrEnablePref.setValue(this, PROPERTIES[6], value);
    }

    /**
     * Creates the GUID lazily. If app_guid holds an empty string, a random UUID is stored and then
     * read back; otherwise the stored value is returned unchanged, so repeated calls give the same
     * id.
     */
    public final String getOrCreateGuid() {
        if (this.getGuid().length() == 0) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            this.setGuid(uuid);
        }

        // Reads back through the preference. apply updates the in-memory SharedPreferences
        // immediately, so the new UUID is returned on this same call.
        return this.getGuid();
    }

    public final String getGuid() {
        return (String) this.guidPref.getValue(this, PROPERTIES[0]);
    }

    public final void setGuid(String value) {
        this.guidPref.setValue(this, PROPERTIES[0], value);
    }

    static {
        // Property references handed to the preference delegates, indexed as used by the accessors above.
        KProperty[] properties = new KProperty[17];
        MutablePropertyReference1Impl guidProperty = new MutablePropertyReference1Impl(AppConfig.class, "_mGUID", "get_mGUID()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(guidProperty);
        properties[0] = guidProperty;
        MutablePropertyReference1Impl downloadDirProperty = new MutablePropertyReference1Impl(AppConfig.class, "mDownloadDir", "getMDownloadDir()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(downloadDirProperty);
        properties[1] = downloadDirProperty;
        MutablePropertyReference1Impl privateDownloadDirProperty = new MutablePropertyReference1Impl(AppConfig.class, "mPrivateDownloadDir", "getMPrivateDownloadDir()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(privateDownloadDirProperty);
        properties[2] = privateDownloadDirProperty;
        MutablePropertyReference1Impl appLanguageProperty = new MutablePropertyReference1Impl(AppConfig.class, "mAppLanguage", "getMAppLanguage()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(appLanguageProperty);
        properties[3] = appLanguageProperty;
        MutablePropertyReference1Impl homePageUrlProperty = new MutablePropertyReference1Impl(AppConfig.class, "mHomePageUrl", "getMHomePageUrl()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(homePageUrlProperty);
        properties[4] = homePageUrlProperty;
        MutablePropertyReference1Impl adClickRecorderProperty = new MutablePropertyReference1Impl(AppConfig.class, "mAdClickRecorder", "getMAdClickRecorder()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(adClickRecorderProperty);
        properties[5] = adClickRecorderProperty;
        MutablePropertyReference1Impl vrEnableProperty = new MutablePropertyReference1Impl(AppConfig.class, "mVREnable", "getMVREnable()Z", 0);
        Reflection.mutableProperty1(vrEnableProperty);
        properties[6] = vrEnableProperty;
        MutablePropertyReference1Impl downloadHiddenProperty = new MutablePropertyReference1Impl(AppConfig.class, "mDownloadHidden", "getMDownloadHidden()Z", 0);
        Reflection.mutableProperty1(downloadHiddenProperty);
        properties[7] = downloadHiddenProperty;
        MutablePropertyReference1Impl musicDownloadDirProperty = new MutablePropertyReference1Impl(AppConfig.class, "mMusicDownloadDir", "getMMusicDownloadDir()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(musicDownloadDirProperty);
        properties[8] = musicDownloadDirProperty;
        MutablePropertyReference1Impl showAdDialogTimeProperty = new MutablePropertyReference1Impl(AppConfig.class, "mShowAdDialgTime", "getMShowAdDialgTime()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(showAdDialogTimeProperty);
        properties[9] = showAdDialogTimeProperty;
        MutablePropertyReference1Impl installReferProperty = new MutablePropertyReference1Impl(AppConfig.class, "mInstallRefer", "getMInstallRefer()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(installReferProperty);
        properties[10] = installReferProperty;
        MutablePropertyReference1Impl ratedProperty = new MutablePropertyReference1Impl(AppConfig.class, "mRated", "getMRated()Z", 0);
        Reflection.mutableProperty1(ratedProperty);
        properties[11] = ratedProperty;
        MutablePropertyReference1Impl downloadCountProperty = new MutablePropertyReference1Impl(AppConfig.class, "mDownloadCount", "getMDownloadCount()I", 0);
        Reflection.mutableProperty1(downloadCountProperty);
        properties[12] = downloadCountProperty;
        MutablePropertyReference1Impl downloadSucceedProperty = new MutablePropertyReference1Impl(AppConfig.class, "mDownloadSucceed", "getMDownloadSucceed()Z", 0);
        Reflection.mutableProperty1(downloadSucceedProperty);
        properties[13] = downloadSucceedProperty;
        MutablePropertyReference1Impl rateAutoShowTimesProperty = new MutablePropertyReference1Impl(AppConfig.class, "mRateAutoShowTimes", "getMRateAutoShowTimes()I", 0);
        Reflection.mutableProperty1(rateAutoShowTimesProperty);
        properties[14] = rateAutoShowTimesProperty;
        MutablePropertyReference1Impl rateContentProperty = new MutablePropertyReference1Impl(AppConfig.class, "mRateContent", "getMRateContent()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(rateContentProperty);
        properties[15] = rateContentProperty;
        MutablePropertyReference1Impl userAgentProperty = new MutablePropertyReference1Impl(AppConfig.class, "mUserAgent", "getMUserAgent()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(userAgentProperty);
        properties[16] = userAgentProperty;
        // Published only after all 17 slots are set; the accessors index from 0 to 16, for example
        // guid uses 0 and userAgent uses 16.
        PROPERTIES = properties;
    }

    /**
     * Static forwarders to the user agent getter and setter that take the instance explicitly.
     */
    public static final String access$getUserAgent(AppConfig config) {
        return config.getUserAgent();
    }

    public static final void access$setUserAgent(AppConfig config, String value) {
        config.setUserAgent(value);
    }
}
