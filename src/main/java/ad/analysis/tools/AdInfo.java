/*
 * Reads one ad entry from a JSON object and logs it together with the device language. Of the
 * entry's fields it keeps only the integer weight, which AdListManager uses to decide how many
 * times the entry goes into its list. load must run before getWeight returns the JSON value; until
 * then, or if load throws early, the weight stays 1.
 */
package ad.analysis.tools;

import app.media.TagLogger;

import java.util.Locale;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class AdInfo {
  public TagLogger adInfo = new TagLogger("adinfo");
  /**
   * Defaults to 1, so an entry that has no "weight" key counts once.
   */
  public int weight = 1;

  public final int getWeight() {
    return this.weight;
  }

  public final void load(JSONObject inJsonObject) {
    try {
      // Holds the language in a ref so that LogInitJs, which builds its text later, reads the same
      // value.
      Ref.ObjectRef<String> l = new Ref.ObjectRef<>();
      Locale locale = Locale.getDefault();
      // Stays empty when the locale or its language is null; the keys then become "title_" and
      // "button_", and if those are absent the lookups fall back to the plain keys.
      String language = "";
      if (locale != null) {
        String localeLanguage = locale.getLanguage();
        if (localeLanguage != null) {
          language = localeLanguage.toLowerCase();
        }
      }

      l.element = language;
      adInfo.logVerbose(new LogInitJs(l, inJsonObject));
      // The display fields are read but not kept; only the weight is stored.
      inJsonObject.optString("title_" + l.element, inJsonObject.optString("title", ""));
      inJsonObject.optString("button_" + l.element, inJsonObject.optString("button", ""));
      inJsonObject.optString("cover", "");
      inJsonObject.optString("appid", "");
      inJsonObject.optString("url", "");
      // optInt gives 1 when the key is missing or not a number, while 0 or a negative weight is
      // stored unchanged.
      setWeight(inJsonObject.optInt("weight", 1));
    } catch (Exception e) {
    }
  }

  public final void setWeight(int weight) {
    this.weight = weight;
  }
}
