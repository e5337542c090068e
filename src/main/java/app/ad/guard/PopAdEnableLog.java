/*
 * Builds the verbose log line for isPopAdEnabled from the Ref holders that method fills, reading
 * them when invoked. It re-reads the hide_dialog_ad switch, giving for example: popAdEnable false
 * | case= | hide_dialog_ad=true.
 */
package app.ad.guard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PopAdEnableLog extends Lambda<String> implements Function0<String> {

	public final Ref.BooleanRef enabled;
	public final Ref.ObjectRef<String> reason;

	@Override
	public final String invoke() {
		StringBuilder builder = new StringBuilder();
		builder.append("popAdEnable ");
		builder.append(this.enabled.element);
		builder.append(" | case=");
		builder.append(((String)this.reason.element));
		builder.append(" | ");
		builder.append(AdSwitches.formatSwitch$default(AdSwitches.instance, AdSwitches.getHideDialogKey(), false, 2, null));
		return builder.toString();
	}

	public PopAdEnableLog(Ref.BooleanRef enabledRef, Ref.ObjectRef<String> reasonRef) {
		super(0);
		this.enabled = enabledRef;
		this.reason = reasonRef;
	}
}
