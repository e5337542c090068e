/*
 * Builds a log line with the status of a DownloadTaskState shared through a Ref. The caller can
 * therefore assign or replace the state after creating this log.
 */
package app.downloader.filelist.callbacks;

import app.download.bind.DownloadTaskState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PauseStatusLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<DownloadTaskState> state;

    @Override
    public final String invoke() {
        // Reads state.element at call time. If state.element is null, this throws NullPointerException.
        return "btn_pause status= " + state.element.getStatus2();
    }

    public PauseStatusLog(Ref.ObjectRef<DownloadTaskState> state) {
        super(0);
        this.state = state;
    }
}
