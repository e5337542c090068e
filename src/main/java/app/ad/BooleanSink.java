/*
 * A stateless one-argument function that takes a Boolean and ignores it, shared through one
 * instance; AdLoader passes it to show as the callback.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanSink extends Lambda implements Function1 {

	public static final BooleanSink instance;

	static {
		instance = new BooleanSink();
	}

	@Override
	public Object invoke(Object value) {
		this.invoke(((Boolean)value).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(boolean z) {
	}

	public BooleanSink() {
		super(1);
	}
}
