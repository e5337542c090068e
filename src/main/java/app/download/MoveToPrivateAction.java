package app.download;

import app.media.LogUtil;

import i.e0.c.a;

public final class MoveToPrivateAction extends i.e0.d.p implements a {
    public final i.k_2<String, String> pair;

    public MoveToPrivateAction(i.k_2<String, String> pair) {
        super(0);
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        runAction();
        return i.w.a;
    }

    /**
     * Only logs the move-to-private message; it changes no files and no state itself.
     */
    public final void runAction() {
        LogUtil.INSTANCE.logLazy(new MoveToPrivateLogger(this.pair));
    }
}
