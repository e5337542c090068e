package app.media;

import i.e0.c.a;
import i.e0.d.p;

public final class ContentWidthProvider extends p implements a<Integer> {
    @Override // i.e0.c.a
    public final Integer invoke() {
        // Provider width minus one small radius on each side. For example, 1080 - 16*2 = 1048.
        return (int) (this.provider.getWidth() - (UiUtils.instance.getRadiusSmall() * 2));
    }


    public final LazyIntHolder provider;

    public ContentWidthProvider(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
