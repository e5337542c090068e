/*
 * Lenient org.json helpers that turn missing keys, wrong types and unparsable text into empty
 * objects, arrays, strings or maps instead of exceptions. parseJsonObject and getJsonObjectSafe
 * chain so that one call can parse text and step into a child object. The map converters differ:
 * toMap keeps raw values and skips blank keys, while toStringMapFlat stringifies every value.
 * getJsonString and toMap are the exceptions: a missing key or null argument is rethrown unchanged
 * through sneakyThrow.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class JsonUtils {
    public static final JsonUtils instance = new JsonUtils();

    /**
     * Bit 2 marks key as omitted; the empty default makes parseJsonObject return the whole parsed
     * object rather than a child.
     */
    public static JSONObject parseJsonObject$default(JsonUtils jsonUtils, String json, String key, int mask, Object marker) {
        if ((mask & 2) != 0) {
            key = "";
        }
        return jsonUtils.parseJsonObject(json, key);
    }

    /**
     * Returns a new empty JSONArray when the key is missing or holds a non-array value, so callers
     * can iterate without null checks.
     */
    public final JSONArray getJsonArraySafe(JSONObject jsonObject, String key) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(key, "key");
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray(key);
        } catch (Exception e) {
        }
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }

    /**
     * A null object yields an empty map rather than null.
     */
    public final HashMap<String, String> toStringMap(JSONObject jsonObject) {
        HashMap<String, String> stringMapFlat;
        if (jsonObject == null) {
            stringMapFlat = null;
        } else {
            stringMapFlat = toStringMapFlat(jsonObject);
        }
        return stringMapFlat == null ? new HashMap<>() : stringMapFlat;
    }

    /**
     * Only the parsing step is guarded: unparsable json returns "", but a missing key makes
     * getString throw JSONException, which sneakyThrow rethrows as is.
     */
    public final String getJsonString(String json, String key) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(key, "key");
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json);
            } catch (Exception e) {
            }

            String result = "";
            if (jsonObject != null) {
                String string = jsonObject.getString(key);
                if (string != null) {
                    result = string;
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null or unparsable json gives an empty object. A non-blank key then selects the child
     * object, e.g. ("{\"a\":{\"b\":1}}", "a") returns {"b":1}, and a missing or non-object child
     * gives {}.
     */
    public final JSONObject parseJsonObject(String json, String key) {
        JSONObject jsonObject = null;
        Intrinsics.checkNotNullParameter(key, "key");
        if (json == null) {
            return new JSONObject();
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
        }

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        return !StringsKt.isBlank(key) ? this.getJsonObjectSafe(jsonObject, key) : jsonObject;
    }

    /**
     * Accepts a null parent and returns a fresh empty object for a null parent, a missing key or a
     * non-object value.
     */
    public final JSONObject getJsonObjectSafe(JSONObject jsonObject, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (jsonObject == null) {
            return new JSONObject();
        } else {
            JSONObject child = null;

            try {
                child = jsonObject.getJSONObject(key);
            } catch (Exception e) {
            }

            return child == null ? new JSONObject() : child;
        }
    }

    /**
     * Returns "" for a null object, a missing key or any value getString rejects.
     */
    public final String getStringSafe(JSONObject jsonObject, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (jsonObject == null) {
            return "";
        } else {
            String string = null;

            try {
                string = jsonObject.getString(key);
            } catch (Exception e) {
            }

            return string == null ? "" : string;
        }
    }

    /**
     * Copies values as stored, so nested JSONObject, JSONArray and JSONObject.NULL entries stay
     * unconverted. Keys that are empty or whitespace-only are dropped.
     */
    public final HashMap<String, Object> toMap(JSONObject jsonObject) {
        try {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            HashMap<String, Object> hashMap = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "jsonObject.keys()");

            while (keys.hasNext()) {
                String it = keys.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (!StringsKt.isBlank(it)) {
                    hashMap.put(it, jsonObject.get(it));
                }
            }

            return hashMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike toMap, every key is kept, and each value becomes its string form via optString, e.g.
     * {"a":1,"b":{"c":2}} gives a→"1" and b→"{\"c\":2}". An exception during iteration returns
     * whatever entries were copied so far.
     */
    public final HashMap<String, String> toStringMapFlat(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        HashMap<String, String> hashMap = new HashMap<>();

        try {
            Iterator<String> keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys()");

            while (keys.hasNext()) {
                String key = keys.next();
                String str = jsonObject.optString(key, "");
                hashMap.put(key, str);
            }
        } catch (Exception e) {
        }

        return hashMap;
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
