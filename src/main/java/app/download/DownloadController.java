package app.download;

import com.lanmetec.downloader.room.FileEntity;

import app.parser.coroutines.MediaItem;

import java.util.ArrayList;

/**
 * Operations on downloaded files. moveFile reports its outcome through cb as a Boolean and a
 * String.
 */
public interface DownloadController {
    void clearAll();

    void moveFile(FileEntity file, i.e0.c.p<? super Boolean, ? super String, i.w> cb);

    void refresh();

    void removeFile(String name);

    void renameFile(String name);

    void setFileState(FileEntity file, boolean persistent);

    void showFiles(ArrayList<MediaItem> showFileEntry);
}
