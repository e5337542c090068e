/*
 * Builds the parameter maps for API requests and the body for posting tracked events. buildRequest
 * and buildConfigParams add path and action, and signParams then merges in the app key, the common
 * device fields from buildCommonParams and a time in whole seconds. buildPostBody merges
 * DeviceUtils' header map with the common fields and flattens them and each event into URL-encoded
 * key=value pairs. It sorts and joins those pairs with '&' and stores the lowercased
 * DeviceUtils.sha1 result as "signature" in a JSON object beside an "events" array. That JSON text
 * goes through the cached cipher's compressToBytes and then encryptBytes. appId and appKey start
 * empty until their setters are called.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;
import app.crypto.AesCipher;
import app.media.DeviceInfoUtil;
import app.media.StringUtils;
import app.media.TagLogger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequestBuilder {
    public String appId;
    public String appKey;
    public TagLogger logger = new TagLogger("CloakApi");

    /**
     * Default-argument bridge: bit 2 of mask replaces force with true, so signParams, which passes
     * false with mask 2, always gets a fresh time. The last argument is ignored.
     */
    public static void addTimestampDefault(ApiRequestBuilder builder, HashMap params, boolean force, int mask, Object unused) {
        if ((mask & 2) != 0) {
            force = true;
        }
        builder.addTimestamp(params, force);
    }

    /**
     * Stores the current time in whole seconds under "time", e.g. 12345678 ms becomes 12345.
     * Without force an existing "time" is kept; with force it is replaced.
     */
    public final void addTimestamp(HashMap<String, Object> params, boolean force) {
        if (force || !params.containsKey("time")) {
            if (params.containsKey("time")) {
                params.remove("time");
            }
            params.put("time", Long.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final TagLogger getLogger() {
        return this.logger;
    }

    /**
     * Both credentials begin as empty strings, so maps built before setAppId and setAppKey carry
     * empty appid and appkey values.
     */
    public ApiRequestBuilder() {
        String empty = "";
        this.appKey = empty;
        this.appId = empty;
    }

    /**
     * Fields are read from the shared config and device info on each call, so they reflect current
     * values, not values cached by this builder.
     */
    public final HashMap<String, Object> buildCommonParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("device", AppContextHolder.INSTANCE.getConfig().getDeviceId());
        params.put("guid", AppContextHolder.INSTANCE.getConfig().getOrCreateGuid());
        getLogger().logVerbose(GuidLog.INSTANCE);
        params.put("appid", getAppId());
        params.put("version", DeviceInfoUtil.INSTANCE.getAppVersionName());
        return params;
    }

    public final HashMap<String, Object> buildConfigParams() {
        // Action "config" and path "index", with DeviceUtils' parameter map as the data, all
        // passed through the same signing path as buildRequest.
        return buildRequest("config", "index", DeviceUtils.INSTANCE.getParamMap());
    }

    public final HashMap<String, Object> buildRequest(String action, String path, HashMap<String, Object> data) {
        HashMap<String, Object> params = new HashMap<>();
        // Copies data so the caller's map is left untouched; path and action are put afterwards,
        // so they override same-named keys from data.
        params.putAll(data);
        params.put("path", path);
        params.put("action", action);
        return signParams(params);
    }

    public final HashMap<String, Object> signParams(HashMap<String, Object> data) {
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(data);
        params.put("appkey", getAppKey());
        // The common fields are merged after appkey and data, so device, guid, appid and version
        // override any same-named caller keys.
        params.putAll(buildCommonParams());
        addTimestampDefault(this, params, false, 2, null);
        return params;
    }

    public final byte[] buildPostBody(ArrayList<HashMap<String, Object>> events) throws UnsupportedEncodingException {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(DeviceUtils.INSTANCE.getHeaderMap());
            params.putAll(buildCommonParams());
            // Forced, so a "time" that came from the header map is replaced by the current time.
            addTimestamp(params, true);
            JSONObject jsonToPost = new JSONObject();
            ArrayList<String> pairs = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each top-level pair goes both into the signing list, with its value URL-encoded,
                // and into the JSON object, with its raw value.
                String value = entry.getValue().toString();
                pairs.add(entry.getKey() + "=" + StringUtils.INSTANCE.urlEncode(value));
                jsonToPost.put(entry.getKey(), entry.getValue());
            }
            int size = events.size();
            // This check runs only after the header loop, so an empty event list returns an empty
            // byte array with no signature, logging or encryption.
            if (size == 0) {
                return new byte[0];
            }
            JSONArray eventArray = new JSONArray();
            Iterator<HashMap<String, Object>> iterator = events.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                HashMap<String, Object> event = iterator.next();
                // Event fields are prefixed in the signing string by their position, e.g. key
                // "place" of the second event becomes events1_place=..., while the JSON keeps
                // plain keys inside each array element.
                String prefix = "events" + index;
                JSONObject eventJson = new JSONObject();
                for (Map.Entry<String, Object> entry : event.entrySet()) {
                    String value = entry.getValue().toString();
                    pairs.add(prefix + "_" + entry.getKey() + "=" + StringUtils.INSTANCE.urlEncode(value));
                    eventJson.put(entry.getKey(), entry.getValue());
                }
                eventArray.put(eventJson);
                index++;
            }
            jsonToPost.put("events", eventArray);
            Ref.ObjectRef<String> allParams = new Ref.ObjectRef<>();
            String separator = "";
            allParams.element = "";
            // Pairs are sorted with ParamKeyComparator, giving an order independent of HashMap
            // iteration; the first pair gets no separator and every later one is preceded by '&',
            // e.g. a=1&b=2.
            for (String pair : CollectionsKt.sortedWith(pairs, new ParamKeyComparator<>())) {
                allParams.element = allParams.element + separator + pair;
                separator = "&";
            }
            Ref.ObjectRef<String> signature = new Ref.ObjectRef<>();
            // The digest is taken over the joined URL-encoded string, not over the JSON, and the
            // "signature" entry is added to the JSON only after the pairs are joined, so it is not
            // part of what was digested.
            String lowerCase = DeviceUtils.INSTANCE.sha1(allParams.element).toLowerCase();
            signature.element = lowerCase;
            jsonToPost.put("signature", lowerCase);
            AesCipher cache = AesCipher.Companion.getCache();
            Ref.ObjectRef<String> postJson = new Ref.ObjectRef<>();
            String jsonString = jsonToPost.toString();
            postJson.element = jsonString;
            // The log text is passed as suppliers holding the same Ref objects rather than as
            // built strings.
            getLogger().logVerbose(new ParamsLogSupplier(allParams, signature));
            TrackingManager.INSTANCE.getApiLogger().logVerbose(new PostJsonLogSupplier(postJson));
            // The JSON text is compressed first and the compressed bytes are then encrypted.
            return cache.encryptBytes(cache.compressToBytes(postJson.element));
        } catch (Throwable thrown) {
            // Any exception, checked ones such as JSONException included, leaves the method
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
