/*
 * Kotlin extension helpers, compiled to statics, that link the app's FileEntity records,
 * OkDownload DownloadTask objects and the files on disk. TaskManager maps in both directions: a
 * task's entity is reached through the progress record from getOrCreateProgress, and an entity's
 * task comes from getOrCreateTask. The move and rename helpers report failure through returned
 * strings or log entries rather than exceptions. startDownload checks the URL and the task's
 * refreshed status before enqueueing with the shared DownloadListener, and can then refresh the
 * file list and start DownloadService.
 */
package app.download;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.service.DownloadService;

import app.config.AppContextHolder;
import app.media.EmojiUtil;
import app.media.JsonUtils;
import app.media.LogUtil;
import app.media.UrlUtils;
import app.download.bind.DownloadTaskState;
import app.parser.coroutines.WebParserUtil;
import app.download.task.DownloadListener;
import app.download.task.FileDownloadTaskMgr;
import app.download.task.TaskManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import com.liulishuo.okdownload.StatusUtil;
import kotlin.text.Regex;

public abstract class DownloadFilesKt {
    /**
     * Builds the full path from the entity's directory and file name, so any check against disk
     * depends on both fields matching where the file really is.
     */
    public static final String getEntityPath(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        return joinPath(fileEntity.getFilename(), fileEntity.getDirectory());
    }

    /**
     * The receiver is the file name and the second argument the directory, yet the result puts the
     * directory first. The "/" is added only when endsWith is false for the directory.
     */
    public static final String joinPath(String fileName, String directory) {
        Intrinsics.checkNotNullParameter(fileName, "<this>");
        Intrinsics.checkNotNullParameter(directory, "directory");
        // Example: ("a.mp4", "dl") gives "dl/a.mp4", and ("a.mp4", "dl/") also gives "dl/a.mp4";
        // an empty directory gives "/a.mp4", because "" does not end with "/".
        return directory + (StringsKt.endsWith(directory, "/", false) ? "" : "/") + fileName;
    }

    /**
     * Looks up or creates the progress record that TaskManager keeps for this task; the entity and
     * status helpers below read from that record.
     */
    public static final DownloadTaskState getTaskRecord(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        return TaskManager.instance.getOrCreateProgress(downloadTask);
    }

    public static final void removeBreakPoint(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        try {
            // Removes OkDownload's stored resume info for this task id. Any exception is only
            // logged under "deleteBreakPoint", so the caller carries on.
            OkDownload.with().breakpointStore().remove(downloadTask.getId());
        } catch (Exception e) {
            LogUtil.instance.logError("deleteBreakPoint", String.valueOf(e.getMessage()));
        }
    }

    public static final void delete(FileEntity fileEntity, Function0<Unit> done) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        Intrinsics.checkNotNullParameter(done, "done");
        // Deletion is handed to FileDownloadTaskMgr, and FileTaskAction carries both the entity
        // and the done callback into that call.
        FileDownloadTaskMgr.INSTANCE.delete(fileEntity, new FileTaskAction(fileEntity, done));
    }

    // Drops the task's partial file, so resume info created afresh starts from an empty file; a
    // completed file (its resume info already removed) stays.
    public static final void deleteFiles(DownloadTask downloadTask) {
        File file = downloadTask.getFile();
        if (file != null && StatusUtil.getStatus(downloadTask) != StatusUtil.Status.COMPLETED) {
            file.delete();
        }
    }

    /**
     * Tests the joined directory-plus-name path, so a file moved by moveToDirectory is not found
     * here unless the caller updated the entity to match.
     */
    public static final boolean fileExists(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        return new File(getEntityPath(fileEntity)).exists();
    }

    /**
     * The result can be null when the progress record holds no entity; startTask checks for that
     * case.
     */
    public static final FileEntity getEntityOfTask(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        return getTaskRecord(downloadTask).getFileEntity();
    }

    @SuppressLint("SimpleDateFormat")
    public static final String formatTimestamp(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss");
        // Gives two digits each for month, day, hour, minute and second, ten digits in all and no
        // year. Two calls in the same second therefore return the same stamp.
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(this)");
        return format;
    }

    /**
     * The callback runs only when the view exists and getValidUrl accepts its URL. For a null view
     * or a non-URL page nothing is called, and the caller gets no signal.
     */
    public static final void withCurrentUrl(WebView webView, Function1<? super String, Unit> callback) {
        String validUrl;
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!(webView == null || (validUrl = getValidUrl(webView)) == null)) {
            callback.invoke(validUrl);
        }
    }

    // Returns (error message, new absolute path); the path stays empty when the move failed.
    public static final Pair<String, String> moveToDirectory(FileEntity fileEntity, String dir) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        Intrinsics.checkNotNullParameter(dir, "dir");
        // A Ref lets MoveFileLogger read the message. It stays "" on success and gets the
        // exception text when the move fails.
        Ref.ObjectRef<String> error = new Ref.ObjectRef<>();
        error.element = "";
        String targetPath = "";
        try {
            // The result of mkdirs is ignored: if the directory still does not exist, renameTo
            // fails below and the failure is reported as the error.
            new File(dir).mkdirs();
            File file = new File(dir, fileEntity.getFilename());
            // A name clash is avoided by putting the ten-digit stamp directly in front of the
            // name, with no separator. The new name is not checked for a clash again.
            if (file.exists()) {
                file = new File(dir, Intrinsics.stringPlus(formatTimestamp(new Date()), fileEntity.getFilename()));
            }
            // renameTo returns false instead of throwing, so false is turned into an IOException
            // and the same catch records "rename fail".
            if (!new File(getEntityPath(fileEntity)).renameTo(file)) {
                throw new IOException("rename fail");
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "to.absolutePath");
            targetPath = absolutePath;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            error.element = message;
        }
        LogUtil.instance.info(new MoveFileLogger(dir, fileEntity, error));
        return new Pair<>(error.element, targetPath);
    }

    public static final Pair<String, String> moveToDownloadDir(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        // The entity is not updated with its new location here; callers take the new path from the
        // returned Pair.
        Pair<String, String> moveToDirectory = moveToDirectory(fileEntity, AppContextHolder.getConfig().getDownloadDir());
        // The scan is requested with the second element even when the move failed, in which case
        // that path is "".
        FileDownloadTaskMgr.INSTANCE.scanFile(moveToDirectory.getSecond(), new MoveToPrivateAction(moveToDirectory));
        return moveToDirectory;
    }

    public static final Pair<String, String> moveToDefaultDir(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        // Does the same move as moveToDownloadDir but does not request a media scan.
        return moveToDirectory(fileEntity, AppContextHolder.getConfig().getDefaultDownloadDir());
    }


    public static final String getViewUrl(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        String url = webView.getUrl();
        // A null URL becomes "", so callers always get a string.
        if (url == null) {
            url = "";
        }
        return url;
    }


    public static final String renameAndSave(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        Ref.ObjectRef resultName = new Ref.ObjectRef();
        // Starts as the current name, so a failed or throwing rename returns the name unchanged.
        // The entity itself is never modified in this method.
        resultName.element = fileEntity.getFilename();
        LogUtil.instance.info(new RenameSuccessLogger(resultName, fileEntity));
        try {
            File directory = new File(fileEntity.getDirectory());
            File source = new File(getEntityPath(fileEntity));
            String title = sanitizeFileName(fileEntity.getTitle());
            String suffix = "vd.mp4";
            JsonUtils jsonUtils = JsonUtils.instance;
            JSONObject json = JsonUtils.parseJsonObject$default(jsonUtils, fileEntity.getJson(), null, 2, null);
            String res = jsonUtils.getStringSafe(json, "res");
            String ext = jsonUtils.getStringSafe(json, "ext");
            // res and ext are joined with a dot. For example, res "720" and ext "mp4" give
            // "720.mp4", the suffix "vd.720.mp4" and the name "title.vd.720.mp4".
            String resExt = res + "." + ext;
            // The check is case-sensitive. Any m3u8 value becomes "live.mp4", and because that no
            // longer contains "vid", the next check cannot replace it.
            if (StringsKt.contains(resExt, "m3u8", false)) {
                resExt = "live.mp4";
            }
            // Also case-sensitive: any "vid" in res or ext collapses the pair to "vid.mp4".
            if (StringsKt.contains(resExt, "vid", false)) {
                resExt = "vid.mp4";
            }
            // A value of three characters or fewer, such as "." from two empty strings, keeps the
            // default suffix "vd.mp4".
            if (resExt.length() > 3) {
                suffix = Intrinsics.stringPlus("vd.", resExt);
            }
            Ref.ObjectRef target = new Ref.ObjectRef();
            target.element = new File(directory, title + '.' + suffix);
            // Files whose current name contains "file_size_" get the bare title with no suffix at
            // all.
            if (StringsKt.contains(fileEntity.getFilename(), "file_size_", false)) {
                target.element = new File(directory, String.valueOf(title));
            }
            // On a clash, the stamp goes between the title and the suffix. For "file_size_" names
            // it goes in front of the title with an underscore. The new name is not checked again.
            if (((File) target.element).exists()) {
                LogUtil.instance.info(new ExistFileLogger(target));
                target.element = new File(directory, title + formatTimestamp(new Date()) + '.' + suffix);
                if (StringsKt.contains(fileEntity.getFilename(), "file_size_", false)) {
                    target.element = new File(directory, formatTimestamp(new Date()) + '_' + title);
                }
            }
            // The BooleanRef lets RenameLogger report whether the rename happened.
            Ref.BooleanRef renamed = new Ref.BooleanRef();
            boolean renameTo = source.renameTo((File) target.element);
            renamed.element = renameTo;
            if (renameTo) {
                String name = ((File) target.element).getName();
                Intrinsics.checkNotNullExpressionValue(name, "to.name");
                resultName.element = name;
            }
            LogUtil.instance.info(new RenameLogger(renamed, target));
        } catch (Exception e) {
            // Any exception is logged, and resultName keeps its last value, which is the original
            // name unless the rename had already succeeded.
            LogUtil.instance.error(new RenameFailLogger(e));
        }
        return (String) resultName.element;
    }


    /**
     * Returns "" on success and an error message otherwise. The entity's filename and title are
     * set to the new name only after renameTo succeeds, and only in memory.
     */
    public static final String renameEntity(FileEntity fileEntity, String newFileName) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");
        if (StringsKt.isBlank(newFileName)) {
            return "filename is blank";
        }
        File file = new File(getEntityPath(fileEntity));
        if (!file.exists()) {
            return Intrinsics.stringPlus("source file is not exist ", file.getAbsolutePath());
        }
        // newFileName is used as given, without sanitizeFileName, inside the entity's current
        // directory.
        File target = new File(fileEntity.getDirectory(), newFileName);
        String result = "";
        if (target.exists()) {
            return "file name is exist";
        }
        if (!file.renameTo(target)) {
            result = "rename fail";
        } else {
            fileEntity.setFilename(newFileName);
            fileEntity.setTitle(newFileName);
        }
        return result;
    }

    public static final boolean startTask(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        WebParserUtil parser = WebParserUtil.instance;
        // While the parser reports an active task, nothing is started and false is returned.
        if (parser.isTaskActive()) {
            return false;
        }
        FileEntity entityOfTask = getEntityOfTask(downloadTask);
        if (entityOfTask != null) {
            parser.startTask(downloadTask);
            // After the parser takes the task, navigation moves the entity's file. UrlUpdateAction
            // carries both the entity and the task into that call.
            DownloaderDelegate.INSTANCE.getMNavigation().moveFile(entityOfTask, new UrlUpdateAction(entityOfTask, downloadTask));
        }
        // Returns true even when the task has no entity and nothing was started.
        return true;
    }

    // Kotlin default arguments: bits 2, 4 and 8 of the mask reset the matching flag to false.
    public static void startDownload$default(DownloadTask downloadTask, String pos, boolean refreshList, boolean startService, boolean force, int mask, Object marker) {
        if ((mask & 2) != 0) {
            refreshList = false;
        }
        if ((mask & 4) != 0) {
            startService = false;
        }
        if ((mask & 8) != 0) {
            force = false;
        }
        startDownload(downloadTask, pos, refreshList, startService, force);
    }

    public static final void startDownload(DownloadTask downloadTask, String pos, boolean refreshList, boolean startService, boolean force) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        Intrinsics.checkNotNullParameter(pos, "pos");
        // A bad URL returns here before any flag is acted on, so there is no enqueue, no list
        // refresh and no service start.
        if (UrlUtils.isNotUrl(downloadTask.getUrl())) {
            LogUtil.instance.error(new UrlWrongLogger(downloadTask));
            return;
        }
        // force skips the status check and enqueues at once, even if the task is already running.
        if (force) {
            downloadTask.enqueue(DownloadListener.INSTANCE);
        } else {
            DownloadTaskState taskRecord = getTaskRecord(downloadTask);
            // The record is refreshed first, so the status read below is current rather than
            // cached.
            taskRecord.refresh();
            Ref.BooleanRef idle = new Ref.BooleanRef();
            boolean isIdle = true;
            // Only IDLE or UNKNOWN counts as startable. A RUNNING or PENDING task is not enqueued
            // again, but the list refresh and service start below still run.
            if (!(taskRecord.getStatus2() == StatusUtil.Status.IDLE || taskRecord.getStatus2() == StatusUtil.Status.UNKNOWN)) {
                isIdle = false;
            }
            idle.element = isIdle;
            LogUtil.instance.info(new StartTaskLogger(taskRecord, idle, pos, downloadTask));
            if (idle.element) {
                downloadTask.enqueue(DownloadListener.INSTANCE);
            }
        }
        if (refreshList) {
            LogUtil.instance.info(RefreshHomeLogger.INSTANCE);
            DownloaderDelegate.INSTANCE.refreshFileList();
        }
        if (startService) {
            // pos is passed to the service as given, the same value that was logged above.
            DownloadService.Companion.start(pos);
        }
    }

    public static final DownloadTask getTaskOfEntity(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        // TaskManager returns the existing task for the entity or creates one.
        return TaskManager.instance.getOrCreateTask(fileEntity);
    }


    public static final FileEntity fileToEntity(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Ref.ObjectRef childFile = new Ref.ObjectRef();
        childFile.element = file;
        LogUtil.instance.info(new ToFileEntityLogger(childFile));
        String name = ((File) childFile.element).getName();
        Intrinsics.checkNotNullExpressionValue(name, "childFile.name");
        // getParent is null for a path with no directory part, and the check then throws
        // NullPointerException.
        String parent = ((File) childFile.element).getParent();
        Intrinsics.checkNotNullExpressionValue(parent, "childFile.parent");
        String name2 = ((File) childFile.element).getName();
        Intrinsics.checkNotNullExpressionValue(name2, "childFile.name");
        // The file name fills the first and last constructor arguments and the parent path the
        // fifth; the other three are empty strings.
        FileEntity fileEntity = new FileEntity(name, "", "", "", parent, name2);
        fileEntity.setLength(((File) childFile.element).length());
        fileEntity.setTime(((File) childFile.element).lastModified());
        return fileEntity;
    }


    public static final boolean isSpecial(FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "<this>");
        // Returns false for every entity.
        return false;
    }


    public static final String getTaskTag(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "<this>");
        // Returns "" for every task.
        return "";
    }


    public static final String sanitizeFileName(String name) {
        String result;
        Intrinsics.checkNotNullParameter(name, "<this>");
        Ref.ObjectRef cleaned = new Ref.ObjectRef();
        // Each run of the characters " * / : < > ? \ | is replaced by whatever CharFilter returns
        // for it.
        cleaned.element = new Regex("[\"*/:<>?\\\\|]+").replace(name, CharFilter.INSTANCE);
        cleaned.element = EmojiUtil.INSTANCE.removeEmoji((String) cleaned.element);
        // The brackets form a single character class, so each run of whitespace, '*' or '|'
        // becomes one space. For example, "a \t b" becomes "a b".
        cleaned.element = new Regex("[\\s*|\t|\r|\n]+").replace((CharSequence) cleaned.element, " ");
        // A name that ends up blank, such as one made only of spaces, becomes "no_name", so the
        // result is never empty.
        if (((CharSequence) cleaned.element) == null || StringsKt.isBlank((CharSequence) cleaned.element)) {
            result = "no_name";
        } else {
            result = (String) cleaned.element;
        }
        cleaned.element = result;
        LogUtil.instance.info(new ValidFileNameLogger(cleaned));
        return (String) cleaned.element;
    }

    public static final String getValidUrl(WebView webView) {
        if (webView == null) {
            return null;
        }
        String url = webView.getUrl();
        if (url == null) {
            url = "";
        }
        // A null URL is tested as "". getUrl is then read again for the return value.
        if (UrlUtils.isUrl(url)) {
            return webView.getUrl();
        }
        return null;
    }
}
