/*
 * Zero-argument action that removes the given FileEntity's task through TaskManager.instance and
 * then runs the stored callback; the callback runs only after removeByEntity returns, and not at
 * all if it throws.
 */
package app.download;

import com.lanmetec.downloader.room.FileEntity;

import app.download.task.TaskManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileTaskAction extends Lambda implements Function0 {
    public final FileEntity entity;
    public final Function0<Unit> callback;

    public FileTaskAction(FileEntity fileEntity, Function0<Unit> callback) {
        super(0);
        this.entity = fileEntity;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        TaskManager.instance.removeByEntity(this.entity);
        this.callback.invoke();
    }
}
