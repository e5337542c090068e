package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Integer division of the provider width by the poll interval. For example, 1080 / 3 = 360. An
 * interval of zero throws ArithmeticException.
 */
public final class ColumnWidth extends p implements a<Integer> {
    @Override // i.e0.c.a
    public final Integer invoke() {
        return this.provider.getWidth() / AppState.INSTANCE.getPollInterval();
    }

    public final LazyIntHolder provider;

    public ColumnWidth(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
