/*
 * Lazy log-message supplier for a rename result. It combines a download position held in a shared
 * IntRef with a fixed click position.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * 根据下载位置与点击位置记录 notify 日志。
 */
public final class RenameCompleteNotifyMessage extends Lambda<String> implements Function0<String> {

    public final Ref.IntRef downloadPosRef;
    public final int clickPos;

    public RenameCompleteNotifyMessage(Ref.IntRef downloadPosRef, int clickPos) {
        super(0);
        this.downloadPosRef = downloadPosRef;
        this.clickPos = clickPos;
    }

    @Override
    public final String invoke() {
        // The ref is read at invoke time, so later updates show up. For example, element 4 and
        // clickPos 2 give "rename Compelete notify download pos = 4 , click pos =2".
        return "rename Compelete notify download pos = " + downloadPosRef.element + " , click pos =" + clickPos;
    }
}
