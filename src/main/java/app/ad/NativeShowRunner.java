package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Like OnceRunner, for showNativeAd: runs the show action once when the polling ends (ready or
 * timed out), then swaps in NoOpAction; the manager names the rotation in the log.
 */
public final class NativeShowRunner extends Lambda<Unit> implements Function2<Boolean, Long, Unit> {
    public final NativeAdManager nativeAdManager;
    public final Ref.ObjectRef<Function0<Unit>> action;

    public NativeShowRunner(NativeAdManager nativeAdManager, Ref.ObjectRef<Function0<Unit>> action) {
        super(2);
        this.nativeAdManager = nativeAdManager;
        this.action = action;
    }

    @Override
    public final Unit invoke(Boolean ready, Long timeElapsed) {
        AdConfigManager.INSTANCE.getTaskRunner().log(() -> "native " + nativeAdManager.getNativeType() + " show, ready=" + ready + " after " + timeElapsed + " ms");
        action.element.invoke();
        action.element = NoOpAction.instance;
        return Unit.INSTANCE;
    }
}
