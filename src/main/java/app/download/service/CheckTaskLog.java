package app.download.service;

import i.e0.d.z;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckTaskLog extends Lambda<String> implements Function0<String> {
    public final z wait;

    public CheckTaskLog(z wait) {
        super(0);
        this.wait = wait;
    }

    @Override
    public final String invoke() {
        // Reads wait.a when the message is built, so it shows the value at that moment.
        return "checkDownloadingTask wait=" + this.wait.a;
    }
}
