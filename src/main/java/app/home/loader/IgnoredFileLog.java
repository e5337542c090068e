/*
 * Log message for a dot-prefixed ".hwbk" name that buildDirectoryItems skips. The name is read
 * through the shared ref when invoke runs, not when the object is created, and is appended after a
 * fixed prefix.
 */
package app.home.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IgnoredFileLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> fileName;

    public IgnoredFileLog(Ref.ObjectRef<String> fileNameRef) {
        super(0);
        this.fileName = fileNameRef;
    }

    @Override
    public final String invoke() {
        String name = fileName.element;
        StringBuilder builder = new StringBuilder().insert(0, "loadDir file list ignore ");
        builder.append(name);
        String message = builder.toString();
        return message;
    }
}
