/*
 * Builds the verbose log line for isGuideVisible from the Ref holders that method fills, reading
 * them when invoked rather than at construction. It also re-reads the show_guide switch, giving
 * for example: guideVisible true | case= | show_guide=true.
 */
package app.ad.guard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GuideVisibleLog extends Lambda<String> implements Function0<String> {

	public final Ref.BooleanRef visible;
	public final Ref.ObjectRef<String> reason;

	@Override
	public final String invoke() {
		StringBuilder builder = new StringBuilder();
		builder.append("guideVisible ");
		builder.append(this.visible.element);
		builder.append(" | case=");
		builder.append(((String)this.reason.element));
		builder.append(" | ");
		builder.append(AdSwitches.formatSwitch$default(AdSwitches.instance, AdSwitches.getShowGuideKey(), false, 2, null));
		return builder.toString();
	}

	public GuideVisibleLog(Ref.BooleanRef visibleRef, Ref.ObjectRef<String> reasonRef) {
		super(0);
		this.visible = visibleRef;
		this.reason = reasonRef;
	}
}
