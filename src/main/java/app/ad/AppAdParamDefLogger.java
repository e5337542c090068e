/*
 * Log supplier for the default ad parameters. It reads the JSONObject from its Ref when invoked,
 * so it prints whatever object the Ref holds at that moment.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;

/**
 * Function0<String>
 */
public final class AppAdParamDefLogger
extends Lambda<String>
implements Function0<String> {
    public final Ref.ObjectRef<JSONObject> paramJson;

    public AppAdParamDefLogger(Ref.ObjectRef<JSONObject> paramJson) {
        super(0);
        this.paramJson = paramJson;
    }

    public final String invoke() {
        return "app_ad_param_def = " + (JSONObject)this.paramJson.element;
    }
}
