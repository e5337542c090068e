/*
 * When invoked, logs at verbose level a DeleteFromSdCardLog built from the captured file, flag
 * holder and name holder; it changes nothing itself.
 */
package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class FileDeleteAction extends Lambda implements Function0 {
    public final File $file;
    public final Ref.BooleanRef $flag;
    public final Ref.ObjectRef<String> $name;

    public FileDeleteAction(File file, Ref.BooleanRef $flag, Ref.ObjectRef<String> $name) {
        super(0);
        this.$file = file;
        this.$flag = $flag;
        this.$name = $name;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // Passes the holders themselves rather than their current values into the log object.
        FileDownloadTaskMgr.getLogger().logVerbose(new DeleteFromSdCardLog(this.$file, this.$flag, this.$name));
    }
}
