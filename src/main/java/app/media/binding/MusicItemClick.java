/*
 * A stateless five-argument callback for music list clicks. invoke casts its arguments to the
 * adapter, the CachedFile item, the view, the position and a flag, and hands them to
 * onMusicItemClick, which does nothing. It then returns Unit, and the shared INSTANCE is reused.
 */
package app.media.binding;

import android.view.View;

import app.ui.adapter.ItemClickAdapter;

import com.lanmetec.project.vd.MusicViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class MusicItemClick extends Lambda implements Function5 {
    public static final MusicItemClick INSTANCE = new MusicItemClick();

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        // A null arg3 or arg4 fails when it is unboxed to int or boolean.
        onMusicItemClick(
                (ItemClickAdapter) arg0,
                (CachedFile) arg1,
                (View) arg2,
                ((Number) arg3).intValue(),
                (Boolean) arg4);
        return Unit.INSTANCE;
    }

    public MusicItemClick() {
        super(5);
    }

    // Music items need no click handling
    public final void onMusicItemClick(
            ItemClickAdapter<CachedFile, MusicViewBinder.ViewHolder> adapter,
            CachedFile item,
            View view,
            int position,
            boolean isItem) {
    }
}
