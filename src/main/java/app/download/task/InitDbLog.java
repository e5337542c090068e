/*
 * Reports the sizes of FileDownloadTaskMgr's downloading and downloaded lists, in that order, read
 * each time invoke runs; for example, sizes 2 and 5 give "initDB 2 5".
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InitDbLog extends Lambda<String> implements Function0<String> {
    public static final InitDbLog INSTANCE = new InitDbLog();

    public InitDbLog() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "initDB " + FileDownloadTaskMgr.getDownloadingList().size() + " " + FileDownloadTaskMgr.getDownloadedList().size();
    }
}
