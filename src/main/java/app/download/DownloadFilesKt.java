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

import i.e0.d.o;
import i.l0.u;
import i.l0.x;
import i.w;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public abstract class DownloadFilesKt {
    public static final String getEntityPath(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        return joinPath(fileEntity.getFilename(), fileEntity.getDirectory());
    }

    /**
     * The receiver is the file name and the second argument the directory, yet the result puts the
     * directory first. The "/" is added only when u.k is false for the directory.
     */
    public static final String joinPath(String fileName, String directory) {
        o.e(fileName, "<this>");
        o.e(directory, "directory");
        return directory + (u.k(directory, "/", false, 2, (Object) null) ? "" : "/") + fileName;
    }

    public static final DownloadTaskState getTaskRecord(g.i.a.f_2 downloadTask) {
        o.e(downloadTask, "<this>");
        return TaskManager.Instance.getOrCreateProgress(downloadTask);
    }

    public static final void removeBreakPoint(g.i.a.f_2 downloadTask) {
        o.e(downloadTask, "<this>");
        try {
            g.i.a.i_2.l().a().remove(downloadTask.c());
        } catch (Exception e) {
            LogUtil.INSTANCE.logError("deleteBreakPoint", String.valueOf(e.getMessage()));
        }
    }

    public static final void delete(FileEntity fileEntity, i.e0.c.a<w> done) {
        o.e(fileEntity, "<this>");
        o.e(done, "done");
        FileDownloadTaskMgr.INSTANCE.delete(fileEntity, new FileTaskAction(fileEntity, done));
    }

    public static final boolean fileExists(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        return new File(getEntityPath(fileEntity)).exists();
    }

    public static final FileEntity getEntityOfTask(g.i.a.f_2 downloadTask) {
        o.e(downloadTask, "<this>");
        return getTaskRecord(downloadTask).getFileEntity();
    }

    @SuppressLint("SimpleDateFormat")
    public static final String formatTimestamp(Date date) {
        o.e(date, "<this>");
        // Capital SS is the millisecond field, not seconds, so 123 ms gives an 11-character
        // result. The default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmSS");
        String format = simpleDateFormat.format(date);
        o.d(format, "sdf.format(this)");
        return format;
    }

    public static final void withCurrentUrl(WebView webView, i.e0.c.l_2<? super String, w> callback) {
        String validUrl;
        o.e(callback, "callback");
        // The callback runs only when the view is non-null and getValidUrl accepts its URL;
        // otherwise nothing happens.
        if (!(webView == null || (validUrl = getValidUrl(webView)) == null)) {
            callback.invoke(validUrl);
        }
    }

    // Returns (error message, new absolute path); the path stays empty when the move failed.
    public static final i.k_2<String, String> moveToDirectory(FileEntity fileEntity, String dir) {
        o.e(fileEntity, "<this>");
        o.e(dir, "dir");
        // The error is held in a box so the lazy logger reads the final message.
        i.e0.d.b0<String> error = new i.e0.d.b0<>();
        error.a = "";
        String targetPath = "";
        try {
            new File(dir).mkdirs();
            File file = new File(dir, fileEntity.getFilename());
            if (file.exists()) {
                // On a name clash, formatTimestamp output and the original name are combined. This
                // is checked once, not again.
                file = new File(dir, o.m(formatTimestamp(new Date()), fileEntity.getFilename()));
            }
            new File(getEntityPath(fileEntity)).renameTo(file);
            String absolutePath = file.getAbsolutePath();
            o.d(absolutePath, "to.absolutePath");
            targetPath = absolutePath;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            error.a = message;
        }
        // The logger gets the holder, not the string, so it sees the error set in the catch block.
        LogUtil.INSTANCE.logLazy(new MoveFileLogger(dir, fileEntity, error));
        return new i.k_2<>(error.a, targetPath);
    }

    public static final i.k_2<String, String> moveToDownloadDir(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        i.k_2<String, String> moveToDirectory = moveToDirectory(fileEntity, AppContextHolder.INSTANCE.getAppConfig().getDownloadDir());
        // The result pair is passed to MoveToPrivateAction and also returned unchanged.
        FileDownloadTaskMgr.INSTANCE.downloadByPath(moveToDirectory.d(), new MoveToPrivateAction(moveToDirectory));
        return moveToDirectory;
    }

    public static final i.k_2<String, String> moveToDefaultDir(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        return moveToDirectory(fileEntity, AppContextHolder.INSTANCE.getAppConfig().getDefaultDir());
    }


    public static final String getViewUrl(WebView webView) {
        o.e(webView, "<this>");
        String url = webView.getUrl();
        if (url == null) {
            url = "";
        }
        return url;
    }


    public static final String renameAndSave(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        i.e0.d.b0 resultName = new i.e0.d.b0();
        // Starts as the current name, so a failed rename or an exception returns the old name.
        resultName.a = fileEntity.getFilename();
        LogUtil.INSTANCE.logLazy(new RenameSuccessLogger(resultName, fileEntity));
        try {
            File directory = new File(fileEntity.getDirectory());
            File source = new File(getEntityPath(fileEntity));
            String title = sanitizeFileName(fileEntity.getTitle());
            String suffix = "vd.mp4";
            JsonUtils jsonUtils = JsonUtils.Instance;
            JSONObject json = JsonUtils.parseJsonObject$default(jsonUtils, fileEntity.getJson(), null, 2, null);
            String res = jsonUtils.getStringSafe(json, "res");
            String ext = jsonUtils.getStringSafe(json, "ext");
            // Example: empty res and ext give ".", length 1, so the suffix stays "vd.mp4". Both
            // replacements below are longer than 3, so they also get the "vd." prefix.
            String resExt = res + "." + ext;
            if (x.y(resExt, "m3u8", false, 2, (Object) null)) {
                resExt = "live.mp4";
            }
            if (x.y(resExt, "vid", false, 2, (Object) null)) {
                resExt = "vid.mp4";
            }
            if (resExt.length() > 3) {
                suffix = o.m("vd.", resExt);
            }
            i.e0.d.b0 target = new i.e0.d.b0();
            target.a = new File(directory, title + '.' + suffix);
            // Names matched by "file_size_" take only the title, with no suffix.
            if (x.y(fileEntity.getFilename(), "file_size_", false, 2, (Object) null)) {
                target.a = new File(directory, String.valueOf(title));
            }
            // On a clash the timestamp goes into the name once. The new target is not checked
            // again.
            if (((File) target.a).exists()) {
                LogUtil.INSTANCE.logLazy(new ExistFileLogger(target));
                target.a = new File(directory, title + formatTimestamp(new Date()) + '.' + suffix);
                if (x.y(fileEntity.getFilename(), "file_size_", false, 2, (Object) null)) {
                    target.a = new File(directory, formatTimestamp(new Date()) + '_' + title);
                }
            }
            i.e0.d.x renamed = new i.e0.d.x();
            boolean renameTo = source.renameTo((File) target.a);
            renamed.a = renameTo;
            // resultName changes only after a successful rename.
            if (renameTo) {
                String name = ((File) target.a).getName();
                o.d(name, "to.name");
                resultName.a = name;
            }
            LogUtil.INSTANCE.logLazy(new RenameLogger(renamed, target));
        } catch (Exception e) {
            LogUtil.INSTANCE.logLazyError(new RenameFailLogger(e));
        }
        return (String) resultName.a;
    }


    public static final String renameEntity(FileEntity fileEntity, String newFileName) {
        o.e(fileEntity, "<this>");
        o.e(newFileName, "newFileName");
        // The checks run in order: blank name, then missing source, then existing target. The
        // first match returns its message.
        if (u.n(newFileName)) {
            return "filename is blank";
        }
        File file = new File(getEntityPath(fileEntity));
        if (!file.exists()) {
            return o.m("source file is not exist ", file.getAbsolutePath());
        }
        File target = new File(fileEntity.getDirectory(), newFileName);
        String result = "";
        if (target.exists()) {
            return "file name is exist";
        }
        // Returns "" on success. Only then are filename and title both set to the new name.
        if (!file.renameTo(target)) {
            result = "rename fail";
        } else {
            fileEntity.setFilename(newFileName);
            fileEntity.setTitle(newFileName);
        }
        return result;
    }

    public static final boolean startTask(g.i.a.f_2 downloadTask) {
        o.e(downloadTask, "<this>");
        WebParserUtil parser = WebParserUtil.INSTANCE;
        // Returns false only while the parser is already active. It returns true even when the
        // task has no entity and nothing was started.
        if (parser.isTaskActive()) {
            return false;
        }
        FileEntity entityOfTask = getEntityOfTask(downloadTask);
        if (entityOfTask != null) {
            parser.startTask(downloadTask);
            DownloaderDelegate.INSTANCE.getNavigation().openEntity(entityOfTask, new UrlUpdateAction(entityOfTask, downloadTask));
        }
        return true;
    }

    // Kotlin default arguments: bits 2, 4 and 8 of the mask reset the matching flag to false.
    public static void startDownload$default(g.i.a.f_2 downloadTask, String pos, boolean refreshList, boolean startService, boolean force, int mask, Object marker) {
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

    public static final void startDownload(g.i.a.f_2 downloadTask, String pos, boolean refreshList, boolean startService, boolean force) {
        o.e(downloadTask, "<this>");
        o.e(pos, "pos");
        // Leaves before the list refresh and service start below.
        if (UrlUtils.isNotUrl(downloadTask.f())) {
            LogUtil.INSTANCE.logLazyError(new UrlWrongLogger(downloadTask));
            return;
        }
        // With force, the listener is handed over whatever the state. Otherwise only an IDLE or
        // UNKNOWN task gets it, and refresh runs before the status is read.
        if (force) {
            downloadTask.k(DownloadListener.INSTANCE);
        } else {
            DownloadTaskState taskRecord = getTaskRecord(downloadTask);
            taskRecord.refresh();
            i.e0.d.x idle = new i.e0.d.x();
            boolean isIdle = true;
            if (!(taskRecord.getStatus2() == g.i.a.l_2.IDLE || taskRecord.getStatus2() == g.i.a.l_2.UNKNOWN)) {
                isIdle = false;
            }
            idle.a = isIdle;
            LogUtil.INSTANCE.logLazy(new StartTaskLogger(taskRecord, idle, pos, downloadTask));
            if (idle.a) {
                downloadTask.k(DownloadListener.INSTANCE);
            }
        }
        if (refreshList) {
            LogUtil.INSTANCE.logLazy(RefreshHomeLogger.INSTANCE);
            DownloaderDelegate.INSTANCE.refreshFileList();
        }
        if (startService) {
            DownloadService.Companion.startService();
        }
    }

    public static final g.i.a.f_2 getTaskOfEntity(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        return TaskManager.Instance.getOrCreateTask(fileEntity);
    }


    public static final FileEntity fileToEntity(File file) {
        o.e(file, "<this>");
        i.e0.d.b0 childFile = new i.e0.d.b0();
        childFile.a = file;
        LogUtil.INSTANCE.logLazy(new ToFileEntityLogger(childFile));
        String name = ((File) childFile.a).getName();
        o.d(name, "childFile.name");
        String parent = ((File) childFile.a).getParent();
        o.d(parent, "childFile.parent");
        // The file name fills both the first and last constructor arguments. The three middle ones
        // are empty strings.
        String name2 = ((File) childFile.a).getName();
        o.d(name2, "childFile.name");
        FileEntity fileEntity = new FileEntity(name, "", "", "", parent, name2);
        fileEntity.setLength(((File) childFile.a).length());
        fileEntity.setTime(((File) childFile.a).lastModified());
        return fileEntity;
    }


    public static final boolean isSpecial(FileEntity fileEntity) {
        o.e(fileEntity, "<this>");
        return false;
    }


    public static final String getTaskTag(g.i.a.f_2 downloadTask) {
        o.e(downloadTask, "<this>");
        return "";
    }


    public static final String sanitizeFileName(String name) {
        String result;
        o.e(name, "<this>");
        i.e0.d.b0 cleaned = new i.e0.d.b0();
        // Runs of any of " * / : < > ? \ | are passed to CharFilter for their replacement.
        cleaned.a = new i.l0.i_2("[\"*/:<>?\\\\|]+").e(name, CharFilter.INSTANCE);
        cleaned.a = EmojiUtil.INSTANCE.removeEmoji((String) cleaned.a);
        // Inside a character class, "|" and "*" are literal, so runs of whitespace, "*" or "|"
        // become one space. Example: "a \t b" becomes "a b".
        cleaned.a = new i.l0.i_2("[\\s*|\t|\r|\n]+").d((CharSequence) cleaned.a, " ");
        // A name left blank after cleaning becomes "no_name".
        if (((CharSequence) cleaned.a) == null || u.n((CharSequence) cleaned.a)) {
            result = "no_name";
        } else {
            result = (String) cleaned.a;
        }
        cleaned.a = result;
        LogUtil.INSTANCE.logLazy(new ValidFileNameLogger(cleaned));
        return (String) cleaned.a;
    }

    public static final String getValidUrl(WebView webView) {
        if (webView == null) {
            return null;
        }
        String url = webView.getUrl();
        // A null URL is checked as "". getUrl is read a second time for the return value.
        if (url == null) {
            url = "";
        }
        if (UrlUtils.isUrl(url)) {
            return webView.getUrl();
        }
        return null;
    }
}
