package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.liulishuo.okdownload.OkDownload;

public final class InitConfigLog extends Lambda<String> implements Function0<String> {
    public static final InitConfigLog INSTANCE = new InitConfigLog();

    public InitConfigLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Reports the simple class name of the object from with().breakpointStore(), read at log time.
        return Intrinsics.stringPlus("initDownloaderCfg ", OkDownload.with().breakpointStore().getClass().getSimpleName());
    }
}
