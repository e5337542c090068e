/*
 * Shows an ad placement inside a given ViewGroup when called as a one-argument Kotlin function
 * (invoke passes through to load). It then reports whether the container loader counts as loaded
 * right after the show request.
 */
package app.ad;

import ads.loader.ViewContainerLoader;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoader extends Lambda implements Function1 {

	public final ViewGroup container;
	public final String placement;

	public final Boolean load(long waitTime) {
		ViewContainerLoader<?> viewContainerLoader = AdConfigManager.INSTANCE.getAdManager().getContainer();
		viewContainerLoader.setViewGroup(new ViewGroupProvider(this.container));
		// BooleanSink discards whatever result show passes back, so the returned value comes only
		// from isLoaded below.
		viewContainerLoader.show(this.placement, BooleanSink.instance);
		return viewContainerLoader.isLoaded();
	}

	public AdLoader(ViewGroup viewGroup, String s) {
		super(1);
		this.container = viewGroup;
		this.placement = s;
	}

	@Override
	public Object invoke(Object value) {
		return this.load(((Number)value).longValue());
	}
}
