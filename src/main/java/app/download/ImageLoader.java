/*
 * Singleton two-argument function that loads an image URL into an ImageView through Glide; invoke
 * casts its arguments to ImageView and String, so callers must pass them in that order.
 */
package app.download;

import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class ImageLoader extends Lambda implements Function2 {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public ImageLoader() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        loadImage((ImageView) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * Passes url through Glide.with(img).load(url).into(img); the same view is both the first and the
     * last argument.
     */
    public final void loadImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "img");
        Intrinsics.checkNotNullParameter(str, "url");
        // A null URL never reaches Glide, because the check above throws first.
        Glide.with(imageView).load(str).into(imageView);
    }
}
