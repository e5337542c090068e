/*
 * Verbose message from buildDownloadedItems saying whether a folder entity's path was found among
 * the database entries. The flag is read through the ref at invoke time, so it shows the value
 * after the search. The item is cast to FileEntity, which the caller ensures with instanceof.
 */
package app.home.loader;

import app.download.DownloadFilesKt;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class VdVideosExitLog extends Lambda<String> implements Function0<String> {
    public final Ref.BooleanRef exists;
    public final Object file;

    public VdVideosExitLog(Ref.BooleanRef existsRef, Object fileItem) {
        super(0);
        this.exists = existsRef;
        this.file = fileItem;
    }

    @Override
    public final String invoke() {
        boolean found = exists.element;
        Object fileItem = file;
        // Throws if the stored item is null.
        Intrinsics.checkNotNullExpressionValue(fileItem, "filesInDefaultDir");
        String entityPath = DownloadFilesKt.getEntityPath((FileEntity) fileItem);
        StringBuilder builder = new StringBuilder().insert(0, "load from vdVideos exit in db = ");
        builder.append(found).append(" ").append(entityPath).append(" ");
        String message = builder.toString();
        return message;
    }
}
