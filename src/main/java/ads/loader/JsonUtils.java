/*
 * Lenient JSON helpers that return empty values instead of throwing.
 */
package ads.loader;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class JsonUtils {
    public static final JSONObject parseNested(String jsonString, String... pathSegments) {
        Intrinsics.checkNotNullParameter(pathSegments, "keys");

        // Any failure yields a new empty JSONObject: unparsable or null text, a missing key, or a
        // value that is not an object. For example, keys "a","b" over {"a":{"b":{"c":1}}} return
        // {"c":1}, while keys "a","x" return {}. With no keys the parsed root itself is returned.
        try {
            JSONObject out = new JSONObject(jsonString);
            String[] keys = pathSegments;
            int count = pathSegments.length;

            for(int index = 0; index < count; ++index) {
                String key = keys[index];
                out = out.getJSONObject(key);
                Intrinsics.checkNotNullExpressionValue(out, "out.getJSONObject(key)");
            }

            return out;
        } catch (Exception e) {
            JSONObject empty = new JSONObject();
            return empty;
        }
    }

    public static final String optString(JSONObject ret, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (ret == null) {
            String empty = "";
            return empty;
        } else {
            String value;
            // getString throws for a missing key. That case and a null object both end up as "".
            try {
                value = ret.getString(key);
            } catch (Exception e) {
                value = null;
            }

            if (value == null) {
                value = "";
            }

            return value;
        }
    }
}
