/*
 * A zero-argument function that does nothing and returns Unit; OnceRunner puts its shared instance
 * in place of an action that has run.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

	public static final NoOpAction instance = new NoOpAction();


	@Override
	public Object invoke() {
		doNothing();
		return Unit.INSTANCE;
	}

	public final void doNothing() {
	}

	public NoOpAction() {
		super(0);
	}
}
