/*
 * Runs one file scan at a time for a media type chosen by the subclass. load marks the picker busy
 * and hands a result handler to the subclass's loadFiles; when results arrive, onFilesLoaded
 * clears files and passes a ScanDirectoriesTask and a ResetPickerAction to DelayedRunner, and the
 * latter calls reset. reset clears the busy flag, delivers files to the current callback once,
 * then swaps in a no-op, so setCallback must be called before each load whose results are wanted.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import app.data.model.DownloadTask;
import app.media.DelayedRunner;
import app.media.TagLogger;

import com.vincent.filepicker.filter.entity.BaseFile;

import com.vincent.filepicker.filter.callback.FilterResultCallback;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class MediaPicker<T extends BaseFile> {

    public final TagLogger logger = new TagLogger(Intrinsics.stringPlus("media_loader|file_loader|", getClass().getSimpleName()));

    // True while a load is in progress.
    public volatile boolean loading;

    public ArrayList<DownloadTask> files = new ArrayList<>();

    public Function1<? super ArrayList<DownloadTask>, Unit> callback = EmptyListCallback.INSTANCE;

    public static final void onFilesLoaded(MediaPicker picker, List list) {
        Intrinsics.checkNotNullParameter(picker, "this$0");
        picker.logger.logVerbose(new FilterLoadDoneLog(list));
        picker.files.clear();
        DelayedRunner.INSTANCE.runDelayedOnThread(0L, new ScanDirectoriesTask(list, picker), new ResetPickerAction(picker));
    }

    public final ArrayList<DownloadTask> getFiles() {
        return this.files;
    }

    public final TagLogger getLogger() {
        return this.logger;
    }

    public abstract void loadFiles(FragmentActivity activity, FilterResultCallback<T> callback);

    public final void load(FragmentActivity fragmentActivity) {
        // A call made while loading only logs and returns, so overlapping loads are dropped rather
        // than queued; a null activity is ignored without logging.
        if (this.loading) {
            this.logger.logVerbose(LoadFailLog.INSTANCE);
        } else if (fragmentActivity != null) {
            getLogger().logVerbose(new LoadStartLog(fragmentActivity));
            startLoading();
            MediaPicker<T> mediaPicker = this;
            loadFiles(fragmentActivity, list -> onFilesLoaded(mediaPicker, list));
        }
    }

    public final void reset() {
        synchronized (this) {
            this.loading = false;
            Unit unit = Unit.INSTANCE;
        }
        this.logger.logVerbose(LoadDoneLogger.INSTANCE);
        // The callback receives the live files list, not a copy; after this one call it is
        // replaced, so later resets deliver nothing to it.
        this.callback.invoke(this.files);
        this.callback = NoOpListCallback.INSTANCE;
    }

    public final void startLoading() {
        synchronized (this) {
            this.loading = true;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void setCallback(Function1<? super ArrayList<DownloadTask>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }
}
