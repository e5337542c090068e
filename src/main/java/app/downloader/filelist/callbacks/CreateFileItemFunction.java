/*
 * Shared one-argument function that wraps each given File in a new CachedFile. Its result is typed
 * Object so it can feed lists holding mixed entry types.
 */
package app.downloader.filelist.callbacks;

import app.media.binding.CachedFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

/**
 * 把 File 包装为 CachedFile。
 */
public final class CreateFileItemFunction extends Lambda<Object> implements Function1<File, Object> {

    public static final CreateFileItemFunction INSTANCE = new CreateFileItemFunction();

    public CreateFileItemFunction() {
        super(1);
    }

    @Override
    public final Object invoke(File file) {
        // Each call builds a fresh wrapper, even for the same File.
        return new CachedFile(file);
    }
}
