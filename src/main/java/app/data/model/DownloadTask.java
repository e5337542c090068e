/*
 * Mutable record of one download: name, save path, item list, pause and finish flags, progress and
 * last update time. Fields start as empty strings, an empty list, zero or false, and the setters
 * overwrite them directly.
 */
package app.data.model;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTask {
    public long lastUpdateTime;
    public boolean paused;
    /**
     * Keeps its initial 0 unless the public field is assigned directly, because setProgress
     * discards its argument.
     */
    public int progress;
    public boolean finished;
    public String taskName;
    public String savePath;
    public List<Object> items;

    public DownloadTask() {
        this.taskName = "";
        this.savePath = "";
        this.items = new ArrayList<>();
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Returns the live list, so callers that add to it change this task's items.
     */
    public final List<Object> getItems() {
        return this.items;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final String getSavePath() {
        return this.savePath;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    // Progress is not stored.
    public final void setProgress(int progress) {
    }

    public final void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setTaskName(String taskName) {
        this.taskName = taskName;
    }

}
