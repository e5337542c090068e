/*
 * Wraps one removal as a zero-argument Kotlin function. Invoking it passes the held entity's
 * website value to removeFile on the navigation object of the shared DownloaderDelegate, then
 * returns Unit.
 */
package app.video.actions;

import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloaderDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearWebsiteAction extends Lambda implements Function0 {
    /**
     * Typed as Object, but clearWebsite casts it to FileEntity, so any other type throws
     * ClassCastException when the action is invoked.
     */
    public final Object entity;

    @Override
    public Object invoke() {
        clearWebsite();
        return Unit.INSTANCE;
    }

    public final void clearWebsite() {
        DownloaderDelegate.INSTANCE.getMNavigation().removeFile(((FileEntity) this.entity).getWebsite());
    }

    public ClearWebsiteAction(Object entity) {
        super(0);
        this.entity = entity;
    }
}
