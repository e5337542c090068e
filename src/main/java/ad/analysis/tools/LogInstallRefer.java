/*
 * Supplies the elapsed milliseconds from the ref and the value cached in DeviceUtils, both read
 * only when invoke runs, not when the object is constructed.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogInstallRefer extends Lambda<String>
    implements Function0<String> {
  public final Ref.LongRef ref;

  @Override
  public final String invoke() {
    return "updateAppConfigure.getInstallRefer: " + this.ref.element + " 毫秒 installrefer=" + DeviceUtils.INSTANCE.getCachedValue();
  }

  public LogInstallRefer(Ref.LongRef ref) {
    super(0);
    this.ref = ref;
  }
}
