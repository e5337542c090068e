/*
 * Specialises FileViewBinder for a play list. It inflates the play_list layout for each row and
 * hides the row menu after the parent has bound the item. It keeps the click callback in its own
 * field and hands it back under the concrete generic type. It sizes cover images from the
 * image_size dimension and the shared image ratio.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.binder.FileViewBinder;

import app.media.AppState;
import app.media.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class FileItemBinder extends FileViewBinder {
    public Function5<? super ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> clickListener;

    public FileItemBinder(
            Function5<? super ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick) {
        super(onItemClick);
        // The callback is kept here as well, so getItemClickListener can return it.
        clickListener = onItemClick;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function5<ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Integer, Boolean, Unit> getItemClickListener() {
        // The raw cast drops the wildcard bounds; callers get the same callback object.
        return (Function5<ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Integer, Boolean, Unit>) (Function5) clickListener;
    }

    @Override
    public void onBindViewHolder(FileViewBinder.ViewHolder holder, FileEntity item) {
        super.onBindViewHolder(holder, item);
        // Runs after super.onBindViewHolder so the hidden menu overrides whatever the parent set.
        holder.getMenu().setVisibility(View.GONE);
    }

    @Override
    public FileViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself.
        View view = inflater.inflate(R.layout.play_list, parent, false);
        return new FileViewBinder.ViewHolder(view);
    }

    @Override
    public void updateCoverSize(ImageView coverView) {
        // When the poll interval is 1 the cover keeps its current size.
        if (AppState.INSTANCE.getPollInterval() == 1) {
            return;
        }

        if (coverView != null) {
            // Example: image_size of 100 px and a ratio of 1.5 give a 100 by 150 cover.
            int px = (int) UiUtils.INSTANCE.getDimension2(R.dimen.image_size);
            ViewGroup.LayoutParams params = coverView.getLayoutParams();
            // A view without layout params is left as it is.
            if (params != null) {
                params.width = px;
                params.height = (int) (px * FileViewBinder.Companion.getImageRatio());
            }
        }
    }
}
