/*
 * Builds, on invoke, a log line holding the JavaScript string, as JsFingerSender logs it before
 * reporting that string.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogSendJsFingerJs extends Lambda<String>
    implements Function0<String> {
  public final String js;

  @Override
  public final String invoke() {
    return "sendJSFinger js = " + this.js;
  }

  public LogSendJsFingerJs(String js) {
    super(0);
    this.js = js;
  }
}
