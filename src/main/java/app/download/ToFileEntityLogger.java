/*
 * Message supplier giving the parent directory and name of the file held in the Ref, read at
 * invoke time; file.element must be non-null then, and a root path shows a null parent.
 */
package app.download;

import kotlin.jvm.functions.Function0;

import java.io.File;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ToFileEntityLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<File> file;

    public ToFileEntityLogger(Ref.ObjectRef<File> fileRef) {
        super(0);
        this.file = fileRef;
    }

    @Override
    public final String invoke() {
        return "toFileEntity dir=" + this.file.element.getParent() + "  name=" + this.file.element.getName();
    }
}
