package app.download;

import android.widget.ImageView;

public final class ImageLoader extends i.e0.d.p implements i.e0.c.p {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public ImageLoader() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        loadImage((ImageView) obj, (String) obj2);
        return i.w.a;
    }

    /**
     * Passes url through g.b.a.c.t(img).q(url).p0(img); the same view is both the first and the
     * last argument.
     */
    public final void loadImage(ImageView imageView, String str) {
        i.e0.d.o.e(imageView, "img");
        i.e0.d.o.e(str, "url");
        g.b.a.c.t(imageView).q(str).p0(imageView);
    }
}
