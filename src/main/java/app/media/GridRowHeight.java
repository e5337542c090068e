/*
 * Computes a row height from the holder's height, AppState.getPollInterval() and UiUtils' large
 * radius, recomputing on every call.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridRowHeight extends Lambda<Integer> implements Function0<Integer> {
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // The value 3 takes a special path: the height is divided first, then one radius is
        // subtracted. For example, 1000 / 3 = 333, and 333 − 10 = 323.
        if (AppState.INSTANCE.getPollInterval() == 3) {
            return (int) ((this.provider.getHeight() / AppState.INSTANCE.getPollInterval()) - UiUtils.INSTANCE.getRadiusLarge());
        }
        // Every other value removes n + 1 radii before dividing. For example, with height 1000,
        // radius 10 and value 4: (1000 − 50) / 4 = 237.5, which truncates to 237.
        return (int) ((this.provider.getHeight() - (UiUtils.INSTANCE.getRadiusLarge() * (AppState.INSTANCE.getPollInterval() + 1))) / AppState.INSTANCE.getPollInterval());
    }


    public final LazyIntHolder provider;


    public GridRowHeight(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
