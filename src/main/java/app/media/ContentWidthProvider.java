/*
 * Returns the holder's current width minus twice UiUtils' small radius. The value is recomputed
 * per call, so it tracks the holder.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // The int cast drops any fraction: 1080 − 2 × 12.5 = 1055.0, which becomes 1055.
        return (int) (this.provider.getWidth() - (UiUtils.INSTANCE.getRadiusSmall() * 2));
    }


    public final LazyIntHolder provider;

    public ContentWidthProvider(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
