package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * count.element is read when invoke runs, not when this object is created.
 */
public final class CreateDirLog extends Lambda<String> implements Function0<String> {
    public final Ref.BooleanRef count;
    public final String dir;

    public CreateDirLog(String str, Ref.BooleanRef countRef) {
        super(0);
        this.dir = str;
        this.count = countRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "createDir " + this.dir + ' ' + this.count.element;
    }
}
