/*
 * Singleton Function0 whose invoke returns one fixed log string; as a supplier, it is evaluated
 * only when a logger actually needs the text.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadDialogNullLog extends Lambda<String> implements Function0<String> {
    public static final DownloadDialogNullLog instance = new DownloadDialogNullLog();

    @Override
    public final String invoke() {
        return "showDownloadDlg ctivity == null";
    }

    public DownloadDialogNullLog() {
        super(0);
    }
}
