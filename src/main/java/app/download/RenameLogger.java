/*
 * Message supplier whose flag and file are read from their Ref holders at invoke time;
 * file.element must be non-null then, and the name follows "end" with no space.
 */
package app.download;

import kotlin.jvm.functions.Function0;

import java.io.File;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenameLogger extends Lambda<String> implements Function0<String> {
    public final Ref.BooleanRef counter;
    public final Ref.ObjectRef<File> file;

    public RenameLogger(Ref.BooleanRef counterRef, Ref.ObjectRef<File> fileRef) {
        super(0);
        this.counter = counterRef;
        this.file = fileRef;
    }

    @Override
    public final String invoke() {
        return "updateWhenCompelete rename " + this.counter.element + " end" + this.file.element.getName();
    }
}
