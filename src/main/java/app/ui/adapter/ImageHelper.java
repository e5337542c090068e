/*
 * Helps draw task row icons. It reads values from DownloadTaskViewBinder and sets a tinted
 * drawable on an image view.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder;

import app.media.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageHelper {
    public ImageHelper() {}

    public final int getIconSize() {
        // Returns the binder's default color value as stated in the code.
        return DownloadTaskViewBinder.getDefaultColor();
    }

    public final ImageView bindIcon(View view, int iconTint) {
        // The view must be an ImageView, or the cast throws ClassCastException.
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(
                UiUtils.tinted$default(UiUtils.instance, iconTint,
                        DownloadTaskViewBinder.Companion.getIconSize(), 0, 0, false, 28, null));
        return imageView;
    }

    public ImageHelper(DefaultConstructorMarker marker) {
        this();
    }
}
