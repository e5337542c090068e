package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Divides the provider's height, not its width, by the poll interval. For example, 1920 / 4 = 480.
 */
public final class ScreenWidthPerUnit extends p implements a<Integer> {
    @Override // i.e0.c.a
    public final Integer invoke() {
        return this.provider.getHeight() / AppState.INSTANCE.getPollInterval();
    }


    public final LazyIntHolder provider;

    public ScreenWidthPerUnit(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
