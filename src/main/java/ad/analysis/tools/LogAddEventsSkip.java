/*
 * Builds, only when invoked, a fixed notice that addEvents was ignored because system info was not
 * loaded, followed by the stored message.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogAddEventsSkip extends Lambda<String>
    implements Function0<String> {
  public final String message;

  @Override
  public final String invoke() {
    return "addEvents isSystemInfoLoaded = false, ignore addEvents " + this.message;
  }

  public LogAddEventsSkip(String message) {
    super(0);
    this.message = message;
  }
}
