/*
 * Shared mapper that buildDownloadedItems uses for the default download folder. It returns
 * DownloadFilesKt.fileToEntity for the file and throws on null. Only FileEntity results are merged
 * with the database's downloaded entities.
 */
package app.home.loader;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileItemMapper extends Lambda<Object> implements Function1<File, Object> {
    public static final FileItemMapper instance;

    static {
        FileItemMapper fileItemMapper = new FileItemMapper();
        instance = fileItemMapper;
    }

    public FileItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return DownloadFilesKt.fileToEntity(file);
    }
}
