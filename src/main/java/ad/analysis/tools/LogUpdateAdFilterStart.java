/*
 * Supplies the start line of the ad-filter update. It uses the app key and app id given at
 * construction, plus the device id read from the shared config at invoke time, so that id may
 * differ from the one present when the supplier was made.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogUpdateAdFilterStart extends Lambda<String>
    implements Function0<String> {
  public final String appKey;
  public final String appId;

  @Override
  public final String invoke() {
    return "updateAdFilter exec_start appkey=" + this.appKey + " appid=" + this.appId + " gaid=" + AppContextHolder.INSTANCE.getConfig().getDeviceId();
  }

  public LogUpdateAdFilterStart(String appKey, String appId) {
    super(0);
    this.appKey = appKey;
    this.appId = appId;
  }
}
