/*
 * Converts dp to pixels using a system display density that is read once and cached, and reports
 * the current screen size in pixels.
 */
package app.ad;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public abstract class ScreenMetrics {

	public static final Lazy density = LazyKt.lazy(DensityProvider.instance);

	static {
		// The smaller and larger screen sides are computed here but not kept.
		Pair<Integer, Integer> sizeForMin = ScreenMetrics.getScreenSize();
		Math.min(
				((Number)sizeForMin.getFirst()).intValue(),
				((Number)sizeForMin.getSecond()).intValue());
		Pair<Integer, Integer> sizeForMax = ScreenMetrics.getScreenSize();
		Math.max(
				((Number)sizeForMax.getFirst()).intValue(),
				((Number)sizeForMax.getSecond()).intValue());
	}

	public static final int dpToPx(int dp) {
		// Adding 0.5 before the int cast rounds positive values: 10 dp at density 2.625 gives
		// 26.25 + 0.5 = 26.75, which truncates to 26.
		return (int)(dp * ScreenMetrics.getDensity() + 0.5f);
	}

	public static final float getDensity() {
		return ((Number)ScreenMetrics.density.getValue()).floatValue();
	}

	/**
	 * Not cached: each call reads the metrics again and returns width first, then height.
	 */
	public static final Pair<Integer, Integer> getScreenSize() {
		return new Pair<>(
				Resources.getSystem().getDisplayMetrics().widthPixels,
				Resources.getSystem().getDisplayMetrics().heightPixels);
	}
}
