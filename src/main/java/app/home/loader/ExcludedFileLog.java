/*
 * Log message for a file name that buildDirectoryItems skips because the exclusion set contains
 * it.
 */
package app.home.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.HashSet;

public final class ExcludedFileLog extends Lambda<String> implements Function0<String> {
    /**
     * This is held as a ref and not as a string, so the name is read when invoke runs.
     */
    public final Ref.ObjectRef<String> fileName;
    public final HashSet<String> excludedNames;

    public ExcludedFileLog(Ref.ObjectRef<String> fileNameRef, HashSet<String> excluded) {
        super(0);
        this.fileName = fileNameRef;
        this.excludedNames = excluded;
    }

    @Override
    public final String invoke() {
        String name = fileName.element;
        HashSet<String> excluded = excludedNames;
        StringBuilder builder = new StringBuilder().insert(0, "loadDir file list exclude ");
        // The whole set is printed through HashSet.toString, for example "loadDir file list
        // exclude a.mp4 [a.mp4, b.mp4]", in no fixed order.
        builder.append(name).append(" ").append(excluded);
        String message = builder.toString();
        return message;
    }
}
