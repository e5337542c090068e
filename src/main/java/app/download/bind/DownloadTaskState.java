package app.download.bind;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;

import app.download.DownloadFilesKt;
import app.download.task.DownloadListener;

import g.i.a.l_2;
import g.i.a.m_2;

import i.e0.d.b0;

import j.a.y1;

import java.util.HashMap;

/**
 * Holds the display state for one download task. Status, progress text and breakpoint info are
 * re-read from the task on demand.
 */
public final class DownloadTaskState {
    public boolean checked;
    public FileEntity fileEntity;
    public int retryCount;
    public g.i.a.n.g.c breakInfo;
    public boolean breakInfoChecked;
    public boolean refreshing;
    public final g.i.a.f_2 task;
    /**
     * Keyed by block index. updateProgress uses the larger of this value and the block's own c().
     */
    public HashMap<Integer, Long> blockDownloaded;
    public final int maxRetry;
    public String progressText;
    public l_2 status;
    public String speedText;

    public DownloadTaskState(g.i.a.f_2 mTask) {
        task = mTask;
        blockDownloaded = new HashMap<>();
        maxRetry = 8;
        // Kept until refresh finds breakpoint info whose k() is positive.
        progressText = "-/-";
        status = l_2.UNKNOWN;
        speedText = "";
    }

    /**
     * Queries the task on every call. It does not return the cached breakInfo field.
     */
    public final g.i.a.n.g.c getBreakInfo() {
        return m_2.a(task);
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

    public final l_2 getStatus2() {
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

    public final int getStateIconRes() {
        // Calls refresh first, so the icon follows the task's current status.
        refresh();
        int icon;
        // A checked item shows the same icon whatever its status is.
        if (checked) {
            icon = R.drawable.s;
        } else {
            l_2 current = this.status;
            // Any status other than these four falls through to R.drawable.m.
            icon = current == l_2.IDLE ? R.drawable.t
                    : current == l_2.PENDING ? R.drawable.r
                    : current == l_2.RUNNING ? R.drawable.q : current == l_2.UNKNOWN ? R.drawable.h : R.drawable.m;
        }
        return icon;
    }

    /**
     * Creates the breakpoint info once if it is missing, then writes each block's percentage into the bar.
     */
    public final void updateProgress(MulitProgressBar progressbar) {
        // Returns before touching breakInfo or the bar while refresh has the refreshing flag set.
        if (refreshing) {
            return;
        }
        b0<String> info = new b0<>();
        info.a = "breakInfo exist ";
        // Creation is tried only when no info is held. breakInfoChecked is set only in the else
        // branch, so a failed or null creation is tried again on the next call.
        if (this.breakInfo == null && !breakInfoChecked) {
            info.a = "breakInfo no exist android create new";
            try {
                DownloadFilesKt.deleteFiles(task);
                g.i.a.n.g.c created = g.i.a.i_2.l().a().c(task);
                this.breakInfo = created;
                if (created == null) {
                    info.a = "breakInfo no exist , exec cancel";
                    task.i();
                } else {
                    info.a = "breakInfo no exist but create succeed " + created.m() + " " + created.k();
                }
            } catch (Exception e) {
                info.a = "breakInfo create fail , exec cancel";
                task.i();
            }
        } else {
            breakInfoChecked = true;
        }
        // Logged on every call that gets past the refreshing check, whichever branch ran.
        DownloadListener.INSTANCE.getLogger().info(new UpdateCompleteLog(info));
        g.i.a.n.g.c breakInfo = this.breakInfo;
        if (breakInfo != null) {
            int blockCount = breakInfo.e();
            for (int i = 0; i < blockCount; i++) {
                g.i.a.n.g.a correspondBlock = breakInfo.d(i);
                if (correspondBlock != null) {
                    int ratio;
                    // A block whose b() is zero or less shows 0 percent, which avoids dividing by
                    // zero.
                    if (correspondBlock.b() > 0L) {
                        long currentOffset = correspondBlock.c();
                        Long downloaded = getBlockDownloaded().get(i);
                        // A block with no entry in blockDownloaded counts as 0.
                        if (downloaded == null) {
                            downloaded = 0L;
                        }
                        // Multiplying before dividing keeps integer precision. For example,
                        // max(300, 250) * 100 / 1200 = 25.
                        ratio = (int) (Math.max(currentOffset, downloaded) * 100 / correspondBlock.b());
                    } else {
                        ratio = 0;
                    }
                    // A null progressbar still gets the creation and logging above. Only the
                    // writes to the bar are skipped.
                    if (progressbar != null) {
                        HashMap<Integer, Integer> blockPercent = progressbar.getMBlockPercent();
                        if (blockPercent != null) {
                            blockPercent.put(i, ratio);
                        }
                    }
                }
            }
            if (progressbar != null) {
                DownloadListener.INSTANCE.getLogger().info(new ProgressBarLog(breakInfo));
                // The block count is set after the percentages, then invalidate redraws the bar
                // with both.
                progressbar.setMBlockCount(breakInfo.e());
                progressbar.invalidate();
            }
        }
    }

    public final boolean isPaused() {
        FileEntity entity = this.fileEntity;
        // With no fileEntity, the task reads as not paused.
        return entity == null ? false : entity.getPause();
    }

    /**
     * Re-reads the status and breakpoint info from the task and rebuilds progressText. A call made
     * while refreshing returns at once.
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
            status = m_2.b(task);
            listener.getLogger().info(GetStatusEndLog.INSTANCE);
            listener.getLogger().info(BreakPointInfoLog.INSTANCE);
            this.breakInfo = getBreakInfo();
            listener.getLogger().info(BreakPointInfoEndLog.INSTANCE);
            g.i.a.n.g.c breakInfo = this.breakInfo;
            // When breakInfo is null, progressText keeps its previous value.
            if (breakInfo != null) {
                setTotalSize(breakInfo.l());
                if (breakInfo.k() > 0L) {
                    setProgressText(g.i.a.n.f_2.n(breakInfo.l(), false) + "/" + g.i.a.n.f_2.n(breakInfo.k(), false));
                } else {
                    setProgressText("-/-");
                }
            }
            refreshing = false;
        } catch (Exception e) {
            DownloadListener.INSTANCE.getLogger().error(new RefreshFailLog(e));
        }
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

    public final void setPaused(boolean paused) {
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            entity.setPause(paused);
        }
        // A null fileEntity skips setting the flag, but PauseStateJob is still launched.
        j.a.j_2.b(y1.a, null, null, new PauseStateJob(this, null), 3, null);
    }

    public final boolean canRetry() {
        return retryCount >= maxRetry;
    }

    public final void setTotalSize(long totalSize) {}
}
