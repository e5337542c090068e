/*
 * Shared action that stores ad_enable = true. checkAdEnabled passes it to runIf so that a positive
 * decision is remembered for later checks.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableAdAction
extends Lambda
implements Function0 {
    public static final EnableAdAction INSTANCE;

    static {
        EnableAdAction enableAdAction;
        INSTANCE = enableAdAction = new EnableAdAction();
    }

    public EnableAdAction() {
        super(0);
    }

    public final void invoke_2() {
        FreezeUtil.getKvStore().putBoolean("ad_enable", true);
    }

    /**
     * Function0 bridge that runs the store and returns Unit.
     */
    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }
}
