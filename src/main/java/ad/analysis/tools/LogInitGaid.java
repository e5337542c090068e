/*
 * Supplies the elapsed milliseconds held in the ref and the device id read from the shared config
 * at invoke time, so a later refresh would show the newer id.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogInitGaid extends Lambda<String>
    implements Function0<String> {
  public final Ref.LongRef ref;

  @Override
  public final String invoke() {
    return "updateAppConfigure.initGAID: " + this.ref.element + " 毫秒 gaid=" + AppContextHolder.INSTANCE.getConfig().getDeviceId();
  }

  public LogInitGaid(Ref.LongRef ref) {
    super(0);
    this.ref = ref;
  }
}
