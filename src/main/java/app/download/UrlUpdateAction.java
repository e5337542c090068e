/*
 * Two-argument callback taking a success flag and a new URL: on true it stores the URL on the
 * entity and launches a GlobalScope coroutine that runs reparseFileTask for the entity and task;
 * on false it does nothing.
 */
package app.download;

import com.lanmetec.downloader.room.FileEntity;

import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UrlUpdateAction extends Lambda implements Function2 {
    public final FileEntity entity;
    public final DownloadTask task;

    public UrlUpdateAction(FileEntity fileEntity, DownloadTask downloadTask) {
        super(2);
        this.entity = fileEntity;
        this.task = downloadTask;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        updateUrl(((Boolean) obj).booleanValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    public final void updateUrl(boolean flag, String urlNew) {
        // The URL is checked for null before the flag, so a null URL throws even when the flag is
        // false.
        Intrinsics.checkNotNullParameter(urlNew, "urlNew");
        if (flag) {
            this.entity.setUrl(urlNew);
            // reparseFileTask receives the task through taskRef.element, not as a direct argument.
            Ref.ObjectRef taskRef = new Ref.ObjectRef<>();
            taskRef.element = this.task;
            // GlobalScope ties the coroutine to no caller's lifecycle, so it keeps running after
            // the invoking screen is gone; updateUrl returns without waiting for the reparse.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReparseFileTaskKt.reparseFileTask(this.entity, taskRef, (kotlin.coroutines.Continuation) cont));
        }
    }
}
