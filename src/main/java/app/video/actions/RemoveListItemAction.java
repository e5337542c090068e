/*
 * Defers removing one row from the video list. It captures the fragment, the entity and its
 * position, and on invoke calls removeListItem with them. DeleteFileCallback builds one and hands
 * it to the delete call.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveListItemAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    public final Object entity;
    /**
     * The int is copied at construction, so if rows shift before invoke it still names the
     * original index.
     */
    public final int position;

    @Override
    public Object invoke() {
        removeItem();
        return Unit.INSTANCE;
    }

    public final void removeItem() {
        this.fragment.removeListItem(this.entity, this.position);
    }

    public RemoveListItemAction(VideoListFragment fragment, Object entity, int position) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }
}
