package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloaderDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PopAndOpenSiteAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;

    @Override
    public Unit invoke() {
        popAndOpen();
        return Unit.INSTANCE;
    }

    public final void popAndOpen() {
        // Pops first, then opens the site (the controller's removeFile opens a URL). If item is not
        // a FileEntity, the cast throws after the pop has already happened.
        fragment.pop();
        DownloaderDelegate.INSTANCE.getMNavigation().removeFile(((FileEntity) item).getWebsite());
    }

    public PopAndOpenSiteAction(FileListFragment fragment, Object item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }
}
