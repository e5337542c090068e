/*
 * Log message supplier that prefixes the parsed config with "json = "; the object's text form is
 * produced only when invoke runs.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonLogger extends Lambda<String> implements Function0<String> {
    public final JSONObject json;

    public JsonLogger(JSONObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("json = ", this.json);
    }
}
