package app.download;

import kotlin.jvm.functions.Function0;

import java.io.File;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ExistFileLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<File> file;

    public ExistFileLogger(Ref.ObjectRef<File> fileRef) {
        super(0);
        this.file = fileRef;
    }

    /**
     * Logs the absolute path of file.element; file.element must be non-null when this is invoked.
     */
    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("updateWhenCompelete exist ", this.file.element.getAbsolutePath());
    }
}
