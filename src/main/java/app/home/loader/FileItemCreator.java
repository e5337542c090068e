/*
 * Shared mapper that refreshFileCaches passes to buildDirectoryItems. It returns
 * DownloadFilesKt.fileToEntity for the file and throws on null. Only results that are FileEntity
 * instances end up in a storage's children.
 */
package app.home.loader;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileItemCreator extends Lambda<Object> implements Function1<File, Object> {
    public static final FileItemCreator instance;

    static {
        FileItemCreator fileItemCreator = new FileItemCreator();
        instance = fileItemCreator;
    }

    public FileItemCreator() {
        super(1);
    }

    @Override
    public final Object invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return DownloadFilesKt.fileToEntity(file);
    }
}
