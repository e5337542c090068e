/*
 * Makes the action held in a shared ObjectRef run once. The first call invokes it and then stores
 * NoOpAction, so later calls do nothing.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OnceRunner extends Lambda implements Function2 {

	public final Ref.ObjectRef<Function0<Unit>> action;

	public final void run(boolean flag, long v) {
		this.action.element.invoke();
		// The swap comes after the call, so an action that throws stays in place and runs again on
		// the next call.
		this.action.element = NoOpAction.instance;
	}

	@Override
	public Object invoke(Object first, Object second) {
		this.run(((Boolean)first), ((Number)second).longValue());
		return Unit.INSTANCE;
	}

	public OnceRunner(Ref.ObjectRef<Function0<Unit>> actionRef) {
		super(2);
		this.action = actionRef;
	}
}
