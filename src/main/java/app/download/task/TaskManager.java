/*
 * Keeps the app's download tasks and their progress state in two static maps and builds okdownload
 * tasks from stored file entities. createDownloadTask turns a FileEntity into a DownloadTask. If
 * the download dispatcher already holds a matching task, that task is reused. The entity is then
 * attached to the task's record and the task is filed in taskMap under entityKey. getOrCreateTask
 * and getOrCreateProgress read the maps and fill gaps on a miss. removeByKey clears one entity
 * from both maps, createReparseTask moves saved breakpoint progress from an old task to one for a
 * new URL, and notifyOrPostTask redraws the adapter row showing a task.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import app.download.bind.DownloadTaskState;
import app.home.loader.PageCounter;
import app.media.LogUtil;
import app.media.TagLogger;
import com.lanmetec.downloader.room.FileEntity;
import java.io.File;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import me.drakeet.multitype.MultiTypeAdapter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public final class TaskManager {
    /**
     * Single shared instance; several methods call back through it for keys, the map and the
     * logger.
     */
    public static final TaskManager instance = new TaskManager();
    /**
     * Progress state per task, keyed by taskKey; getOrCreateProgress fills it lazily and
     * removeByKey sets entries to null rather than removing them.
     */
    public static HashMap<String, DownloadTaskState> progressMap = new HashMap<>();
    /**
     * Tasks keyed by entityKey, filled by createDownloadTask; removeByKey stores null under the
     * key, which getOrCreateTask then treats as a miss.
     */
    public static HashMap<String, DownloadTask> taskMap = new HashMap<>();
    public static final TagLogger queue = new TagLogger("process");

    /**
     * Delegates unchanged to notifyOrPostTask.
     */
    public static final void notifyTaskChanged(MultiTypeAdapter adapter, DownloadTask task) {
        notifyOrPostTask(adapter, task);
    }

    // refreshes the row showing the task, or logs when the task is not listed
    public static final void notifyOrPostTask(MultiTypeAdapter adapter, DownloadTask task) {
        // -1 means no matching row; the value sits in an IntRef so DownloadFailLog can read it.
        Ref.IntRef index = new Ref.IntRef();
        index.element = -1;
        int size = adapter.getItems().size();
        // Only items of type DownloadTask are compared. The first one whose getId() equals the task's getId()
        // wins.
        for (int indexDone = 0; indexDone < size; indexDone++) {
            Object current = adapter.getItems().get(indexDone);
            if (current instanceof DownloadTask && task.getId() == ((DownloadTask) current).getId()) {
                index.element = indexDone;
                break;
            }
        }

        // Only the matching row is redrawn; a task that is not in the list is logged instead.
        if (index.element >= 0) {
            adapter.notifyItemChanged(index.element);
        } else {
            queue.logDebug(new DownloadFailLog(index, task));
        }
    }

    /**
     * Registers callbacks on the shared DownloadListener: on completion TaskAdapterNotifier gets
     * the adapter, and on start TaskStartAction runs refreshAll.
     */
    public final void bindRefresh(MultiTypeAdapter adapter, Function0<Unit> refreshAll) {
        DownloadListener listener = DownloadListener.INSTANCE;
        listener.setCompleteCallback(new TaskAdapterNotifier(adapter));
        listener.setStartCallback(new TaskStartAction(refreshAll));
    }

    public final String taskKey(DownloadTask task) {
        // Key into progressMap: getUrl() followed directly by getId(), with no separator.
        return task.getUrl() + task.getId();
    }

    public final String entityKey(FileEntity fileInfo) {
        // Identity of a stored file: four fields joined with no separator, e.g. filename a.mp4,
        // url u, directory /d and website w give a.mp4u/dw.
        return fileInfo.getFilename() + fileInfo.getUrl() + fileInfo.getDirectory() + fileInfo.getWebsite();
    }

    public final DownloadTask createReparseTask(FileEntity mFileInfo, DownloadTask oldTask) {
        BreakpointStore builder = OkDownload.with().breakpointStore();
        Ref.ObjectRef<BreakpointInfo> current = new Ref.ObjectRef<>();
        // Saved progress of the old task, or null if none was stored, in which case the new task
        // is returned without it.
        current.element = builder.get(oldTask.getId());
        Ref.ObjectRef<DownloadTask> newTask = new Ref.ObjectRef<>();
        newTask.element = DownloadFilesKt.getTaskOfEntity(mFileInfo);
        // The record of a task looked up again from the entity is marked unchecked.
        DownloadFilesKt.getTaskRecord(DownloadFilesKt.getTaskOfEntity(mFileInfo)).setChecked(false);
        LogUtil.instance.info(new ReparseTaskLog(current, newTask, mFileInfo));
        try {
            BreakpointInfo info = current.element;
            if (info != null) {
                // The copy carries the old progress under the new task's id and the entity's
                // current URL.
                BreakpointInfo copied = info.copyWithReplaceIdAndUrl(newTask.element.getId(), mFileInfo.getUrl());
                if (copied != null) {
                    // Insert an entry for the new task, overwrite it with the copied info, and
                    // drop the old id last, so the progress is held under some id at each step.
                    builder.createAndInsert(newTask.element);
                    builder.update(copied);
                    builder.remove(oldTask.getId());
                }
            }
        } catch (Exception e) {
            // A store failure is only logged; the new task is still returned, possibly without the
            // old progress.
            LogUtil.instance.logError("createReparseTask", e.getMessage());
        }
        return newTask.element;
    }

    public final DownloadTask createDownloadTask(FileEntity fileInfo) {
        queue.logVerbose(new CreateTaskFileInfoLog(fileInfo));
        File dir = new File(fileInfo.getDirectory());
        DownloadTask.Builder builder = new DownloadTask.Builder(fileInfo.getUrl(), dir);
        builder.setFilename(fileInfo.getFilename());
        try {
            // Extra request headers chosen by the entity's website; a null value is sent as an
            // empty string.
            HashMap<String, String> headers = FileDownloadTaskMgr.INSTANCE.getHeaders(fileInfo.getWebsite());
            for (String headerKey : headers.keySet()) {
                String headerValue = headers.get(headerKey);
                if (headerValue == null) {
                    headerValue = "";
                }
                builder.addHeader(headerKey, headerValue);
            }
        } catch (Exception e) {
            // headers are optional, the task is built without them
        }
        instance.getQueue().logVerbose(CreateTaskUserAgentLog.INSTANCE);

        PageCounter counter = PageCounter.instance;
        // A pending count from PageCounter applies to this one task and is then reset, e.g. count
        // 3 gives this task 3 connections and the next task the default.
        if (counter.getCount() > 0) {
            builder.setConnectionCount(counter.getCount());
            counter.setCount(0);
        }
        // the minimal interval millisecond for callback progress
        builder.setMinIntervalMillisCallbackProcess(200);
        // do re-download even if the task has already been completed in the past.
        builder.setPassIfAlreadyCompleted(false);

        DownloadTask task = builder.build();

        Ref.ObjectRef<DownloadTask> existTask = new Ref.ObjectRef<>();
        // If the dispatcher already holds an equal task, that one is used, so the record and the
        // map point at the live task rather than a duplicate.
        existTask.element = OkDownload.with().downloadDispatcher().findSameTask(task);
        instance.getQueue().logVerbose(new CreateTaskExistLog(existTask));
        if (existTask.element != null) {
            task = existTask.element;
        }
        // The entity is attached to the task's record before the task is filed under entityKey.
        DownloadFilesKt.getTaskRecord(task).setFileEntity(fileInfo);
        taskMap.put(instance.entityKey(fileInfo), task);
        instance.getQueue().logVerbose(new CreateTaskThreadLog(task));
        return task;
    }

    public final void removeByEntity(FileEntity fileInfo) {
        removeByKey(entityKey(fileInfo));
    }

    public final void removeByKey(String computeKey) {
        DownloadTask task = taskMap.get(computeKey);
        // The progress key comes from the mapped task, so it is computed before taskMap is cleared
        // below.
        String taskKey = task == null ? "" : instance.taskKey(task);
        Ref.BooleanRef bindGot = new Ref.BooleanRef();
        bindGot.element = progressMap.get(taskKey) != null;
        Ref.BooleanRef taskGot = new Ref.BooleanRef();
        taskGot.element = taskMap.get(computeKey) != null;
        // Both maps get null rather than a removal; the two flags only record, for the log,
        // whether anything was there.
        progressMap.put(taskKey, null);
        taskMap.put(computeKey, null);
        queue.logVerbose(new TaskDownloadDeleteLog(bindGot, taskGot));
    }

    public final DownloadTaskState getOrCreateProgress(DownloadTask downloadTask) {
        // A missing or nulled entry yields a fresh DownloadTaskState, stored under the same key so
        // later calls share it.
        DownloadTaskState bind = progressMap.get(taskKey(downloadTask));
        if (bind == null) {
            bind = new DownloadTaskState(downloadTask);
            progressMap.put(instance.taskKey(downloadTask), bind);
        }
        return bind;
    }

    public final DownloadTask getOrCreateTask(FileEntity fileInfo) {
        // A miss, including a key nulled by removeByKey, builds a new task through
        // createDownloadTask.
        DownloadTask task = taskMap.get(entityKey(fileInfo));
        if (task == null) {
            task = createDownloadTask(fileInfo);
            taskMap.put(instance.entityKey(fileInfo), task);
        }
        return task;
    }

    public final TagLogger getQueue() {
        return queue;
    }
}
