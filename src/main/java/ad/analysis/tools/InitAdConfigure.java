/*
 * Runs with no arguments and refreshes the device id in the shared config. It then stores the time
 * since startRef in elapsedRef, logs that duration with the new id, and passes the id to the
 * tracker as its user id. Both refs are shared with the creator, which sets startRef beforehand
 * and can read elapsedRef afterwards.
 */
package ad.analysis.tools;

import app.config.AppContextHolder;
import app.media.FlurryTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class InitAdConfigure extends Lambda
    implements Function0 {
  public final Ref.LongRef elapsedRef;
  public final Ref.LongRef startRef;

  @Override
  public Object invoke() {
    this.execute();
    return Unit.INSTANCE;
  }

  public final void execute() {
    AppContextHolder holder = AppContextHolder.INSTANCE;
    holder.getConfig().refreshDeviceId();
    // Measured after the refresh, so the refresh time is included; for example, start 1000 and now
    // 1250 store 250.
    this.elapsedRef.element = System.currentTimeMillis() - this.startRef.element;
    TrackingManager.INSTANCE.getApiLogger().logVerbose(new LogInitGaid(this.elapsedRef));
    FlurryTracker tracker = FlurryTracker.INSTANCE;
    String gaid = holder.getConfig().getDeviceId();
    tracker.setUserId(gaid);
  }

  public InitAdConfigure(Ref.LongRef elapsedRef, Ref.LongRef startRef) {
    super(0);
    this.elapsedRef = elapsedRef;
    this.startRef = startRef;
  }
}
