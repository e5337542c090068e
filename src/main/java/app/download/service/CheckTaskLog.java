package app.download.service;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckTaskLog extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef wait;

    public CheckTaskLog(Ref.IntRef wait) {
        super(0);
        this.wait = wait;
    }

    @Override
    public final String invoke() {
        // Reads wait.element when the message is built, so it shows the value at that moment.
        return "checkDownloadingTask wait=" + this.wait.element;
    }
}
