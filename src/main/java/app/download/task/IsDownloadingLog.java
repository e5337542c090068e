/*
 * Builds the is-downloading message from a shared name holder read at invoke time; no separator is
 * added, so a name of a.mp4 yields "isDownloadinga.mp4".
 */
package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IsDownloadingLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> $name;

    public IsDownloadingLog(Ref.ObjectRef<String> name) {
        super(0);
        this.$name = name;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("isDownloading", this.$name.element);
    }
}
