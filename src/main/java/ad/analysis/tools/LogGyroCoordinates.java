/*
 * Formats, on invoke, the first three values of the referenced float array as X, Y and Z. The
 * array must hold at least three entries by then, or invoke throws.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogGyroCoordinates extends Lambda<String>
    implements Function0<String> {
  public final Ref.ObjectRef<float[]> ref;

  @Override
  public final String invoke() {
    return "addGYRRecord 屏幕坐标 X=" + this.ref.element[0] + " Y=" + this.ref.element[1] + " Z=" + this.ref.element[2];
  }

  public LogGyroCoordinates(Ref.ObjectRef<float[]> ref) {
    super(0);
    this.ref = ref;
  }
}
