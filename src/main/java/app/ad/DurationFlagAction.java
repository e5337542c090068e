package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Block of checkFreezeWindow: it runs only inside the window and then clears the flag, so the
 * check reads false during the window and true after it.
 */
public final class DurationFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.BooleanRef flagRef;

    public DurationFlagAction(Ref.BooleanRef flagRef) {
        super(0);
        this.flagRef = flagRef;
    }

    @Override
    public final Unit invoke() {
        flagRef.element = false;
        return Unit.INSTANCE;
    }
}
