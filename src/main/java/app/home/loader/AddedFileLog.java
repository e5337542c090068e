/*
 * Builds a verbose log line for a file that buildDirectoryItems keeps, with the file's name and
 * absolute path. The text is built only when invoke is called, not when the object is created.
 */
package app.home.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class AddedFileLog extends Lambda<String> implements Function0<String> {
    public final File file;

    public AddedFileLog(File file) {
        super(0);
        this.file = file;
    }

    @Override
    public final String invoke() {
        File file = this.file;
        StringBuilder builder = new StringBuilder().insert(0, "loadDir file list add name=");
        builder.append(file.getName()).append(" path=").append(file.getAbsolutePath());
        String message = builder.toString();
        return message;
    }
}
