/*
 * Reads the system display density, which ScreenMetrics caches lazily.
 */
package app.ad;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DensityProvider extends Lambda<Float> implements Function0<Float> {

	public static final DensityProvider instance;

	static {
		instance = new DensityProvider();
	}

	@Override
	public final Float invoke() {
		float f = Resources.getSystem().getDisplayMetrics().density;
		// A density of 0 would make every dpToPx result 0 (dp * 0 + 0.5 truncates to 0), so it
		// falls back to 1.
		if(f == 0.0f) {
			f = 1.0f;
		}
		return f;
	}

	public DensityProvider() {
		super(0);
	}
}
