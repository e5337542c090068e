/*
 * Declares file operations for downloads, grouped as bulk actions, per-file changes and display;
 * moveFile reports its outcome through a callback taking a Boolean and a String rather than a
 * return value.
 */
package app.download;

import com.lanmetec.downloader.room.FileEntity;

import app.parser.coroutines.MediaItem;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface DownloadController {
    void clearAll();

    void moveFile(FileEntity file, Function2<? super Boolean, ? super String, Unit> cb);

    void refresh();

    void removeFile(String name);

    void renameFile(String name);

    void setFileState(FileEntity file, boolean persistent);

    void showFiles(ArrayList<MediaItem> showFileEntry);
}
