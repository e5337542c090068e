/*
 * Builds the log text for showing the running notice. It appends the service's string form when
 * invoke is called, not when the object is constructed.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyOnCreateLog extends Lambda<String> implements Function0<String> {
    public final ForegroundDownloadService service;

    public NotifyOnCreateLog(ForegroundDownloadService service) {
        super(0);
        this.service = service;
    }

    @Override
    public final String invoke() {
        return "service_life_notifyOnCreate " + this.service;
    }
}
