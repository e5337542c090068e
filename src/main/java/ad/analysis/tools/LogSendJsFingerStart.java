/*
 * Shared zero-argument supplier with a fixed message marking the start of sending a JavaScript
 * string; one instance is reused.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogSendJsFingerStart extends Lambda<String>
    implements Function0<String> {
  public static final LogSendJsFingerStart instance = new LogSendJsFingerStart();

  public LogSendJsFingerStart() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "sendJSFinger start";
  }
}
