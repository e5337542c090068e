/*
 * Shared mapper that buildUnfinishedItems passes as creater. It turns a File into whatever
 * DownloadFilesKt.fileToEntity returns and throws on a null file. The caller drops null results.
 */
package app.home.loader;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileDateMapper extends Lambda<Object> implements Function1<File, Object> {
    public static final FileDateMapper instance;

    static {
        FileDateMapper fileDateMapper = new FileDateMapper();
        instance = fileDateMapper;
    }

    public FileDateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return DownloadFilesKt.fileToEntity(file);
    }
}
