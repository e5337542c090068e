/*
 * Builds, on invoke, "init_" followed by the language held in the ref, then the text of the whole
 * JSON object; for example, language "en" gives "init_en {...}".
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class LogInitJs extends Lambda<String>
    implements Function0<String> {
  public final JSONObject json;
  public final Ref.ObjectRef<String> ref;

  @Override
  public final String invoke() {
    return "init_" + this.ref.element + " " + this.json;
  }

  public LogInitJs(Ref.ObjectRef<String> ref, JSONObject json) {
    super(0);
    this.ref = ref;
    this.json = json;
  }
}
