/*
 * Shared one-argument lambda that logs a received JavaScript string and forwards it to
 * TrackingManager.reportFinger. invoke casts its argument to String, so an argument of any other
 * type throws ClassCastException.
 */
package ad.analysis.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsFingerSender extends Lambda
    implements Function1 {
  public static final JsFingerSender instance = new JsFingerSender();

  public final void dispatch(String js) {
    TrackingManager manager = TrackingManager.INSTANCE;
    manager.getApiLogger().logVerbose(new LogSendJsFingerJs(js));
    manager.reportFinger(js);
  }

  @Override
  public Object invoke(Object value) {
    this.dispatch((String) value);
    return Unit.INSTANCE;
  }

  public JsFingerSender() {
    super(1);
  }
}
