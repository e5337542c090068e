package app.download.task;

import i.e0.d.p;

public final class InitDbLog extends p<String> implements i.e0.c.a<String> {
    public static final InitDbLog INSTANCE = new InitDbLog();

    public InitDbLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        // Reports the sizes of the downloading and downloaded lists at the moment the text is
        // built.
        return "initDB " + FileDownloadTaskMgr.getDownloadingList().size() + " " + FileDownloadTaskMgr.getDownloadedList().size();
    }
}
