/*
 * Shared zero-argument supplier that returns a fixed marker for the start of the system-info step
 * in app configuration; one instance serves all calls.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogGetSystemInfoStart extends Lambda<String>
    implements Function0<String> {
  public static final LogGetSystemInfoStart instance = new LogGetSystemInfoStart();

  public LogGetSystemInfoStart() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "updateAppConfigure.getSystemInfo.start";
  }
}
