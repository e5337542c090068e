/*
 * Writes an int into a shared Ref.IntRef and returns true, so any holder of the same ref sees the
 * value.
 */
package app.ad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IntRefSetter extends Lambda implements Function1 {

	public final Ref.IntRef ref;

	@Override
	public Object invoke(Object value) {
		// intValue narrows wider numbers: a Long of 3000000000 is stored as -1294967296.
		return invoke(((Number) value).intValue());
	}

	public final Boolean invoke(int num) {
		ref.element = num;
		return Boolean.TRUE;
	}

	public IntRefSetter(Ref.IntRef intRef) {
		super(1);
		this.ref = intRef;
	}
}
