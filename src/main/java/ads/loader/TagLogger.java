/*
 * AppLogger that wraps each message in a deferred action and runs it through execute. The tag
 * starts as "tp_log" and is read when an action runs, so setTag affects later writes.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TagLogger implements AppLogger {
    public String tag = "tp_log";

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    @Override
    public void log(Function0<String> message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.execute(new WarnLogAction(this, message));
    }

    @Override
    public void error(Function0<String> message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.execute(new ErrorLogAction(this, message));
    }

    /**
     * Returns false, so execute invokes no action in this class.
     */
    public boolean isEnabled() {
        return false;
    }

    public final void execute(Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        if (this.isEnabled()) {
            runnable.invoke();
        }
    }
}
