/*
 * Records a case string under the vip_case key through LogUtil.trackValue; invoke casts its
 * argument to String, and the parameter check rejects null.
 */
package app.ad.guard;

import app.media.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipCaseSaver extends Lambda implements Function1 {

	public static final VipCaseSaver instance;

	static {
		instance = new VipCaseSaver();
	}

	@Override
	public Object invoke(Object value) {
		this.save(((String)value));
		return Unit.INSTANCE;
	}

	public final void save(String s) {
		Intrinsics.checkNotNullParameter(s, "case");
		// Mask 4 marks the boolean as omitted, so trackValue's own default applies rather than the
		// false passed here.
		LogUtil.trackValue$default(LogUtil.instance, "vip_case", s, false, 4, null);
	}

	public VipCaseSaver() {
		super(1);
	}
}
