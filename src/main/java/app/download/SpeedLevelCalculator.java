/*
 * Decides how many blocks OkDownload splits a download into. A connection count set on the task
 * wins. Otherwise the total length is compared with five thresholds to pick 1 to 6 blocks, and the
 * result is capped by DownloaderDelegate's getSdkVersionCode().
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.DownloadTask;

public final class SpeedLevelCalculator extends DownloadStrategy {
    public final long speedLimit1;
    public final long speedLimit2;
    public final long speedLimit3;
    public final long speedLimit4;
    public final long speedLimit5;

    public SpeedLevelCalculator(long speedLimit1, long speedLimit2, long speedLimit3, long speedLimit4, long speedLimit5) {
        this.speedLimit1 = speedLimit1;
        this.speedLimit2 = speedLimit2;
        this.speedLimit3 = speedLimit3;
        this.speedLimit4 = speedLimit4;
        this.speedLimit5 = speedLimit5;
    }

    @Override
    public int determineBlockCount(DownloadTask task, long totalLength) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.getSetConnectionCount() != null) {
            Integer connectionCount = task.getSetConnectionCount();
            // The count is read a second time after the check above, and 0 is returned if that
            // second read is null.
            if (connectionCount == null) {
                return 0;
            }
            return connectionCount.intValue();
        }
        // Thresholds are tried in order, and the first one the length is below decides. With
        // limits of 1, 5, 10, 50 and 100 MB, a 7 MB file gives 3 and anything of 100 MB or more
        // gives 6.
        int blockCount = totalLength < this.speedLimit1 ? 1 : totalLength < this.speedLimit2 ? 2 : totalLength < this.speedLimit3 ? 3 : totalLength < this.speedLimit4 ? 4 : totalLength < this.speedLimit5 ? 5 : 6;
        DownloaderDelegate downloaderDelegate = DownloaderDelegate.INSTANCE;
        // The result never exceeds getSdkVersionCode(), so a cap of 4 turns 6 into 4.
        return blockCount > downloaderDelegate.getSdkVersionCode() ? downloaderDelegate.getSdkVersionCode() : blockCount;
    }
}
