/*
 * Divides the holder's height, not its width, by AppState.getPollInterval() using integer division
 * on each call. For example, 1920 / 4 = 480, and 1000 / 3 = 333 with the remainder dropped.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenWidthPerUnit extends Lambda<Integer> implements Function0<Integer> {
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        return this.provider.getHeight() / AppState.INSTANCE.getPollInterval();
    }


    public final LazyIntHolder provider;

    public ScreenWidthPerUnit(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
