package app.download;

import i.e0.c.a;
import i.e0.d.o;

public final class InitConfigLog extends i.e0.d.p<String> implements a<String> {
    public static final InitConfigLog INSTANCE = new InitConfigLog();

    public InitConfigLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Reports the simple class name of the object from l().a(), read at log time.
        return o.m("initDownloaderCfg ", g.i.a.i_2.l().a().getClass().getSimpleName());
    }
}
