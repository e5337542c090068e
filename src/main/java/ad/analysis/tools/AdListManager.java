/*
 * Decrypts a Base64 payload, takes its "content" field as JSON and reads the "adlist" array from
 * it. The shared static adList is then rebuilt so that each ad appears as many times as its
 * weight. The list is cleared before decoding starts, so a failure leaves it empty, or holding
 * only the ads read before the error.
 */
package ad.analysis.tools;

import app.media.JsonUtils;
import app.media.LogUtil;
import app.crypto.AesCipher;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdListManager {
  public static final AdListManager instance = new AdListManager();

  /**
   * Repeats are the same AdInfo object, not copies. For example, weights 2 and 1 give [A, A, B],
   * so a uniform index into this list lands on A two times in three.
   */
  public static ArrayList<AdInfo> adList = new ArrayList<>();

  public final void parseAdList(String inEncode) {
    LogUtil logger = LogUtil.instance;
    logger.log(LogDecodeAdListStart.instance);
    adList.clear();

    try {
      Ref.ObjectRef<String> decodeString = new Ref.ObjectRef<>();
      decodeString.element = AesCipher.Companion.getCache().decryptFromBase64(inEncode);
      logger.log(new LogDecodeAdList(decodeString));
      JsonUtils jsonUtils = JsonUtils.instance;
      JSONArray ads = jsonUtils.getJsonArraySafe(JsonUtils.parseJsonObject$default(jsonUtils, jsonUtils.getJsonString(decodeString.element, "content"), null, 2, null), "adlist");
      int length = ads.length();
      int next;
      for (int i = 0; i < length; i = next) {
        next = i + 1;
        AdInfo adInfo = new AdInfo();
        JSONObject json = ads.getJSONObject(i);
        adInfo.load(json);
        // Each ad is added once per unit of its weight.
        int weight = adInfo.getWeight();
        // A weight of 0 or less never enters the loop, so that ad is left out entirely.
        int copies = 0;
        while (copies < weight) {
          copies++;
          adList.add(adInfo);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
