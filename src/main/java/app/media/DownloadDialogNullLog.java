package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Supplies a fixed log message. The text is kept exactly as written.
 */
public final class DownloadDialogNullLog extends p<String> implements a<String> {
    public static final DownloadDialogNullLog instance = new DownloadDialogNullLog();

    @Override
    public final String invoke() {
        return "showDownloadDlg ctivity == null";
    }

    public DownloadDialogNullLog() {
        super(0);
    }
}
