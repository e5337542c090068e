/*
 * Zero-argument action whose only effect is to log, through LogUtil.instance.info, a
 * MoveToPrivateLogger built around the stored pair.
 */
package app.download;

import app.media.LogUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class MoveToPrivateAction extends Lambda implements Function0 {
    public final Pair<String, String> pair;

    public MoveToPrivateAction(Pair<String, String> pair) {
        super(0);
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        LogUtil.instance.info(new MoveToPrivateLogger(this.pair));
    }
}
