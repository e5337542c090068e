/*
 * Keeps the display state of one okdownload DownloadTask for a list row: its status, breakpoint
 * info, progress and speed text, retry count and a checked flag. refresh pulls status and
 * breakpoint info from StatusUtil and rebuilds progressText from the byte counts. getStateIconRes
 * calls refresh and then picks a drawable. updateProgress writes one percentage per block into a
 * MulitProgressBar, and creates breakpoint info first if none is held. The refreshing flag links
 * the two paths: while it is set, refresh returns at once and updateProgress does nothing.
 */
package app.download.bind;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;

import app.download.DownloadFilesKt;
import app.download.task.DownloadListener;

import com.liulishuo.okdownload.StatusUtil;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.GlobalScope;

import java.util.HashMap;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.Util;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DownloadTaskState {
    /**
     * When true, getStateIconRes returns R.drawable.s whatever the status is.
     */
    public boolean checked;
    public FileEntity fileEntity;
    /**
     * canRetry compares this with maxRetry; within this class it changes only through
     * setRetryCount.
     */
    public int retryCount;
    /**
     * Each refresh that gets this far replaces it with StatusUtil's current info, which may be
     * null. updateProgress may also fill it by creating and inserting a new record.
     */
    public BreakpointInfo breakInfo;
    /**
     * updateProgress sets this only on its else path, when breakInfo is already non-null or the
     * flag is already true. Once true, updateProgress never tries to create breakpoint info again.
     */
    public boolean breakInfoChecked;
    /**
     * Set while refresh runs and cleared at its end. It blocks reentry into refresh and makes
     * updateProgress return without doing anything.
     */
    public boolean refreshing;
    public final DownloadTask task;
    /**
     * Keyed by block index. updateProgress uses the larger of this value and the block's own getCurrentOffset().
     */
    public HashMap<Integer, Long> blockDownloaded;
    public final int maxRetry;
    public String progressText;
    /**
     * Stays UNKNOWN until the first refresh reaches StatusUtil.getStatus, so getStateIconRes shows
     * R.drawable.h before that.
     */
    public StatusUtil.Status status;
    public String speedText;

    public DownloadTaskState(DownloadTask mTask) {
        task = mTask;
        blockDownloaded = new HashMap<>();
        maxRetry = 8;
        // Kept until refresh finds breakpoint info whose getTotalLength() is positive.
        progressText = "-/-";
        status = StatusUtil.Status.UNKNOWN;
        speedText = "";
    }

    /**
     * Asks StatusUtil on every call instead of returning the cached breakInfo field; refresh uses
     * it to replace that field.
     */
    public final BreakpointInfo getBreakInfo() {
        return StatusUtil.getCurrentInfo(task);
    }

    public final int getMaxRetry() {
        return maxRetry;
    }

    public final HashMap<Integer, Long> getBlockDownloaded() {
        return blockDownloaded;
    }

    public final FileEntity getFileEntity() {
        return fileEntity;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final StatusUtil.Status getStatus2() {
        return status;
    }

    public final String getSpeedText() {
        return speedText;
    }

    public final String getProgressText() {
        return progressText;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    /**
     * Refreshes first so the icon matches the latest status. A checked row always gets
     * R.drawable.s. Any status other than IDLE, PENDING, RUNNING or UNKNOWN, or a null status,
     * falls through to R.drawable.m.
     */
    public final int getStateIconRes() {
        refresh();
        int icon;
        if (checked) {
            icon = R.drawable.s;
        } else {
            StatusUtil.Status current = this.status;
            icon = current == StatusUtil.Status.IDLE ? R.drawable.t
                    : current == StatusUtil.Status.PENDING ? R.drawable.r
                    : current == StatusUtil.Status.RUNNING ? R.drawable.q : current == StatusUtil.Status.UNKNOWN ? R.drawable.h : R.drawable.m;
        }
        return icon;
    }

    /**
     * Creates the breakpoint info once if it is missing, then writes each block's percentage into the bar.
     */
    public final void updateProgress(MulitProgressBar progressbar) {
        // Does nothing while refresh holds the flag, since refresh is replacing breakInfo at that
        // moment.
        if (refreshing) {
            return;
        }
        // Held in a Ref so that UpdateCompleteLog reads whichever message the branches below set
        // last.
        Ref.ObjectRef<String> info = new Ref.ObjectRef<>();
        info.element = "breakInfo exist ";
        if (this.breakInfo == null && !breakInfoChecked) {
            info.element = "breakInfo no exist android create new";
            try {
                DownloadFilesKt.deleteFiles(task);
                // A null result or any exception cancels the task. breakInfo then stays null and
                // breakInfoChecked stays false, so the next call runs deleteFiles and
                // createAndInsert again.
                BreakpointInfo created = OkDownload.with().breakpointStore().createAndInsert(task);
                this.breakInfo = created;
                if (created == null) {
                    info.element = "breakInfo no exist , exec cancel";
                    task.cancel();
                } else {
                    info.element = "breakInfo no exist but create succeed " + created.getUrl() + " " + created.getTotalLength();
                }
            } catch (Exception e) {
                info.element = "breakInfo create fail , exec cancel";
                task.cancel();
            }
        } else {
            breakInfoChecked = true;
        }
        DownloadListener.INSTANCE.getLogger().info(new UpdateCompleteLog(info));
        BreakpointInfo breakInfo = this.breakInfo;
        if (breakInfo != null) {
            // Example: a block with currentOffset 300, recorded downloaded 500 and content length
            // 1000 gets max(300, 500) * 100 / 1000 = 50 percent.
            int blockCount = breakInfo.getBlockCount();
            for (int i = 0; i < blockCount; i++) {
                BlockInfo correspondBlock = breakInfo.getBlock(i);
                // Null blocks are skipped, so any earlier percentage stored for that index stays
                // in the bar's map.
                if (correspondBlock != null) {
                    int ratio;
                    // A block whose getContentLength() is zero or less shows 0 percent, which avoids dividing by
                    // zero.
                    if (correspondBlock.getContentLength() > 0L) {
                        long currentOffset = correspondBlock.getCurrentOffset();
                        Long downloaded = getBlockDownloaded().get(i);
                        if (downloaded == null) {
                            downloaded = 0L;
                        }
                        ratio = (int) (Math.max(currentOffset, downloaded) * 100 / correspondBlock.getContentLength());
                    } else {
                        ratio = 0;
                    }
                    // Without a bar the percentages are computed and then discarded.
                    if (progressbar != null) {
                        HashMap<Integer, Integer> blockPercent = progressbar.getMBlockPercent();
                        if (blockPercent != null) {
                            blockPercent.put(i, ratio);
                        }
                    }
                }
            }
            // The block count is set and the bar redrawn only after every per-block entry has been
            // written.
            if (progressbar != null) {
                DownloadListener.INSTANCE.getLogger().info(new ProgressBarLog(breakInfo));
                progressbar.setMBlockCount(breakInfo.getBlockCount());
                progressbar.invalidate();
            }
        }
    }

    /**
     * Reports not paused when no FileEntity is attached.
     */
    public final boolean isPaused() {
        FileEntity entity = this.fileEntity;
        return entity == null ? false : entity.getPause();
    }

    /**
     * Reads status and breakpoint info from okdownload and rebuilds progressText; returns this so
     * calls can be chained.
     */
    public final DownloadTaskState refresh() {
        if (refreshing) {
            DownloadListener.INSTANCE.getLogger().info(RefreshSkipLog.INSTANCE);
            return this;
        }
        try {
            refreshing = true;
            DownloadListener listener = DownloadListener.INSTANCE;
            listener.getLogger().info(GetStatusLog.INSTANCE);
            status = StatusUtil.getStatus(task);
            listener.getLogger().info(GetStatusEndLog.INSTANCE);
            listener.getLogger().info(BreakPointInfoLog.INSTANCE);
            this.breakInfo = getBreakInfo();
            listener.getLogger().info(BreakPointInfoEndLog.INSTANCE);
            BreakpointInfo breakInfo = this.breakInfo;
            // With no breakpoint info, progressText keeps its previous value, which starts as
            // "-/-".
            if (breakInfo != null) {
                setTotalSize(breakInfo.getTotalOffset());
                if (breakInfo.getTotalLength() > 0L) {
                    // Both sides use 1024-based units because the second argument to
                    // humanReadableBytes is false.
                    setProgressText(Util.humanReadableBytes(breakInfo.getTotalOffset(), false) + "/" + Util.humanReadableBytes(breakInfo.getTotalLength(), false));
                } else {
                    setProgressText("-/-");
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed. The flag is still cleared afterwards, so later
            // refreshes are not blocked.
            DownloadListener.INSTANCE.getLogger().error(new RefreshFailLog(e));
        }
        refreshing = false;
        DownloadListener.INSTANCE.getLogger().info(RefreshDoneLog.INSTANCE);
        return this;
    }

    public final void setFileEntity(FileEntity fileEntity) {
        this.fileEntity = fileEntity;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setSpeedText(String speedText) {
        this.speedText = speedText;
    }

    public final void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * The coroutine runs on GlobalScope, so it is not tied to any screen's lifecycle.
     */
    public final void setPaused(boolean paused) {
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            entity.setPause(paused);
        }
        // A null fileEntity skips setting the flag, but pauseBindCoroutine is still launched.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PauseBindCoroutineKt.pauseBindCoroutine(this, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * With maxRetry 8, this is true for retryCount 0 to 7 and false from 8 up.
     */
    public final boolean canRetry() {
        return retryCount < maxRetry;
    }

    public final void setTotalSize(long totalSize) {}
}
