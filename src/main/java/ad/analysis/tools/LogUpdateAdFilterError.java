/*
 * Builds a line from a fixed error label and the exception's toString, which by default gives the
 * class name and the message.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogUpdateAdFilterError extends Lambda<String>
    implements Function0<String> {
  public final Exception exception;

  @Override
  public final String invoke() {
    return "updateAdFilter exec_error " + this.exception;
  }

  public LogUpdateAdFilterError(Exception exception) {
    super(0);
    this.exception = exception;
  }
}
