/*
 * Wraps a ViewGroup as a zero-argument function that returns the same instance on every call, the
 * form AdLoader hands to setViewGroup.
 */
package app.ad;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupProvider extends Lambda<ViewGroup> implements Function0<ViewGroup> {

	public final ViewGroup group;

	@Override
	public final ViewGroup invoke() {
		return this.group;
	}

	public ViewGroupProvider(ViewGroup viewGroup) {
		super(0);
		this.group = viewGroup;
	}
}
