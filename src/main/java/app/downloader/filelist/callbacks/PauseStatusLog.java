package app.downloader.filelist.callbacks;

import app.download.bind.DownloadTaskState;

import i.e0.c.a;

public final class PauseStatusLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<DownloadTaskState> state;

    @Override
    public final String invoke() {
        // Reads state.a at call time. If state.a is null, this throws NullPointerException.
        return "btn_pause status= " + state.a.getStatus2();
    }

    public PauseStatusLog(i.e0.d.b0<DownloadTaskState> state) {
        super(0);
        this.state = state;
    }
}
